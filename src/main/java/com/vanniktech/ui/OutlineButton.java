/*
 * Material outlined button recolored from the theming scheme at construction. Text, icon and
 * stroke share one state list built from the enabled state, the surface color and its dimmed
 * variant, and the ripple uses the scheme's ripple color.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class OutlineButton extends MaterialButton {

    public OutlineButton(Context context, AttributeSet attrs) {
        // The outlined style attribute is the default style, so the Material outlined look is set
        // up before the colors below override parts of it.
        super(context, attrs, com.google.android.material.R.attr.materialButtonOutlinedStyle);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            int surface = scheme.getSurface();
            int dimmed = scheme.getDimmedColor(surface);
            int ripple = scheme.getRipple();

            ColorStateList states = ColorStates.stateList(android.R.attr.state_enabled, surface, dimmed);
            this.setTextColor(states);
            this.setIconTint(states);
            this.setStrokeColor(states);
            // Null removes any foreground tint list, leaving the foreground drawable untinted.
            this.setForegroundTintList(null);
            this.setRippleColor(ColorStates.solid(ripple));
        }
    }
}
