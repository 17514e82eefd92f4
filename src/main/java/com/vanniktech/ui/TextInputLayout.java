/*
 * Material text input layout recolored at construction. Counter, hint, placeholder, helper,
 * prefix, suffix and the start and end icons use the scheme's text color. Error icon and error
 * stroke use the palette's traffic red for day or night. The box stroke state list is keyed on
 * focus, using surface and a blended surface.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.theming.ThemingColor;
import app.theming.ThemingColorPalette;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

public final class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {

  public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            int surface = scheme.getSurface();
            int text = scheme.getText();

            ThemingColorPalette palette = scheme.palette;
            int error = palette.trafficRed.resolve(scheme.isNight);
            // Both ThemingColor arguments are the surface color, so the focus color comes from
            // surface alone whichever mode isNight selects, blended by 0.25.
            int focused = new ThemingColor(surface, surface).blend(0.25f).resolve(scheme.isNight);

            this.setCounterOverflowTextColor(ColorStates.solid(text));
            this.setCounterTextColor(ColorStates.solid(text));
            // The default hint color and the focused hint color are set to the same text color.
            this.setDefaultHintTextColor(ColorStates.solid(text));
            this.setHintTextColor(ColorStates.solid(text));
            this.setPlaceholderTextColor(ColorStates.solid(text));
            this.setEndIconTintList(ColorStates.solid(text));
            this.setHelperTextColor(ColorStates.solid(text));
            this.setPrefixTextColor(ColorStates.solid(text));
            this.setStartIconTintList(ColorStates.solid(text));
            this.setSuffixTextColor(ColorStates.solid(text));
            this.setErrorIconTintList(ColorStates.solid(error));
            this.setBoxStrokeErrorColor(ColorStates.solid(error));
            // Which of surface or focused each state gets is decided inside ColorStates.stateList.
            this.setBoxStrokeColorStateList(ColorStates.stateList(android.R.attr.state_focused, surface, focused));
        }
    }
}
