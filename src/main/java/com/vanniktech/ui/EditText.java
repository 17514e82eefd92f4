/*
 * Edit text that passes the surface, text and secondary text colors of the scheme found by
 * Logger.schemeOf to ViewTinter.tint; without a scheme, the default tinting remains.
 */
package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.theming.ThemingColorScheme;

import app.actionsheet.ViewTinter;

import app.util.Logger;

public final class EditText extends AppCompatEditText {
    public EditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        ThemingColorScheme colorScheme = Logger.schemeOf(this);
        if (colorScheme != null) {
            int surfaceColor = colorScheme.getSurface();
            int textColor = colorScheme.getText();
            int secondaryTextColor = colorScheme.getSecondaryText();
            ViewTinter.tint(this, surfaceColor, textColor, secondaryTextColor);
        }
    }
}
