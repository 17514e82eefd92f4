/*
 * Divider view whose background is the palette's divider color for night or day mode when a scheme
 * is found. Its measured height comes from the divider_height dimension.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.theming.ThemingColorScheme;

import app.util.Logger;

public final class Divider extends View {
    public Divider(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            this.setBackgroundColor(colorScheme.palette.divider.forMode(colorScheme.isNight));
        }
    }

    @Override
    public final void onMeasure(final int widthSpec, final int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The height from the parent's heightSpec is replaced by the divider_height dimension in
        // pixels.
        this.setMeasuredDimension(widthSpec, this.getResources().getDimensionPixelSize(R.dimen.divider_height));
    }
}
