/*
 * Material text input field that passes the scheme's surface, text and secondary text colors to
 * ViewTinter.applyTextInput once, at construction, and does nothing when no scheme is found.
 */
package com.vanniktech.ui;

import app.actionsheet.ViewTinter;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

public final class TextInputEditText extends com.google.android.material.textfield.TextInputEditText {

    public TextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            ViewTinter.applyTextInput(this, scheme.getSurface(), scheme.getText(), scheme.getSecondaryText());
        }
    }
}
