/*
 * Indeterminate progress bar whose spinner tint is set once, at construction, from the surface
 * color of the view's theming scheme; without a scheme the default tint stays.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

public final class ProgressBar extends android.widget.ProgressBar {

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            this.setIndeterminateTintList(ColorStates.solid(scheme.getSurface()));
        }
    }
}
