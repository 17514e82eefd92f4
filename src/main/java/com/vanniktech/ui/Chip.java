/*
 * Material chip colored from the scheme found by Logger.schemeOf, with its icon, text and
 * background colors switching on state_selected. Without a scheme, it keeps the default styling.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.theming.ThemingColorScheme;

import app.actionsheet.ColorStates;

import app.util.Logger;

public final class Chip extends com.google.android.material.chip.Chip {
    public Chip(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            int chipColor = colorScheme.palette.chip.forMode(colorScheme.isNight);
            int textColor = colorScheme.getText();
            int onSurfaceColor = colorScheme.getSurface();
            int contrastColor = colorScheme.getContrastColor().forMode(colorScheme.isNight);
            int rippleColor = colorScheme.getRipple();
            // One state list, keyed on state_selected and built from the contrast and text colors,
            // tints the close icon, the chip icon and the text, so all three change together on
            // selection.
            ColorStateList iconTint = ColorStates.stateList(android.R.attr.state_selected, contrastColor, textColor);
            setCloseIconTint(iconTint);
            setChipIconTint(iconTint);
            setTextColor(iconTint);
            setRippleColor(ColorStates.solid(rippleColor));
            // The background switches on state_selected between the surface color and the chip
            // palette color for the current night or day mode.
            setChipBackgroundColor(ColorStates.stateList(android.R.attr.state_selected, onSurfaceColor, chipColor));
        }
    }
}
