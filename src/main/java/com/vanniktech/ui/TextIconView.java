/*
 * Image view tinted at construction with the scheme's text color, where IconView uses the surface
 * color; with no scheme, this code applies no tint.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class TextIconView extends AppCompatImageView {

  public TextIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
          ColorStates.tintIcon(this, scheme.getText());
        }
    }
}
