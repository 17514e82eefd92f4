/*
 * Text view that, outside the layout editor, passes the current theme's accent color, text color
 * and typeface to f0_2.c, and holds a b_2 on which d is called when the view is detached from the
 * window.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.f0_2;

import themes.ThemeManager;

import themeutils.ThemeKeys;

import theming.Theme;

import ra.b_2;

import vb.j_2;

public class TextView extends y5.a_2 {
  public final b_2 compositeDisposable = new b_2();

  public TextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    j_2.e(context, "context");

    if (!isInEditMode()) {
      final Theme theme = ThemeManager.get(context).theme(ThemeKeys.current(context));
      j_2.e(theme, "theming");
      f0_2.c(this, theme.accentColor(), theme.textColor(), theme.fonts.typeface(theme.fontFamily));
    }
  }

  public final b_2 getCompositeDisposable() {
    return compositeDisposable;
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    compositeDisposable.d();
  }
}
