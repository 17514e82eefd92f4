/*
 * View filled with the current theme's accent color, whose measured height is always the
 * divider_height dimension resource, whatever the layout asks for.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.vanniktech.ralvilin.R;

import themes.ThemeManager;

import themeutils.ThemeKeys;

import theming.Theme;

import vb.j_2;

public final class ColoredDivider extends View {
  public ColoredDivider(final Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    j_2.e(context, "context");

    // In the layout editor preview the theme lookup is skipped and the default background stays.
    if (!isInEditMode()) {
      final Theme theme = ThemeManager.get(context).theme(ThemeKeys.current(context));
      j_2.e(theme, "theming");
      setBackgroundColor(theme.accentColor());
    }
  }

  @Override public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Replaces the measured height with divider_height, so height settings in XML have no effect.
    setMeasuredDimension(widthMeasureSpec, getResources().getDimensionPixelSize(R.dimen.divider_height));
  }
}
