/*
 * Material button that starts from the outlined style, then at construction colors its text and
 * icon from a state list built from the enabled state, the surface color and the dimmed surface
 * color. It hides the stroke by making it transparent and uses the scheme's ripple color.
 */
package com.vanniktech.ui;

import android.graphics.Color;
import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

public final class TextButton extends MaterialButton {

    public TextButton(Context context, AttributeSet attrs) {
        // Built on the outlined style, so a stroke exists, and the transparent stroke color set
        // below is what keeps it from showing.
        super(context, attrs, com.google.android.material.R.attr.materialButtonOutlinedStyle);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            int surface = scheme.getSurface();
            int dimmed = scheme.getDimmedColor(surface);
            int ripple = scheme.getRipple();

            ColorStateList states = ColorStates.stateList(android.R.attr.state_enabled, surface, dimmed);
            this.setTextColor(states);
            this.setIconTint(states);
            // Transparent stroke
            this.setStrokeColor(ColorStates.solid(Color.TRANSPARENT));
            // Null removes any foreground tint list, leaving the foreground drawable untinted.
            this.setForegroundTintList(null);
            this.setRippleColor(ColorStates.solid(ripple));
        }
    }
}
