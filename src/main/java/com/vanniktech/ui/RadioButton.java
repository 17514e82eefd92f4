/*
 * Radio button colored at construction from the view's theming scheme: the button drawable gets a
 * solid surface tint, then ViewTinter.applyRadio receives the surface, text and secondary text
 * colors. Without a scheme neither step runs.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.actionsheet.ViewTinter;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import androidx.appcompat.widget.AppCompatRadioButton;

import android.content.Context;
import android.util.AttributeSet;

public final class RadioButton extends AppCompatRadioButton {

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            int surface = scheme.getSurface();
            int text = scheme.getText();
            int secondaryText = scheme.getSecondaryText();

            this.setButtonTintList(ColorStates.solid(surface));
            ViewTinter.applyRadio(this, surface, text, secondaryText);
        }
    }
}
