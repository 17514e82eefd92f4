/*
 * Tints the image with the surface color of the theming scheme that Logger.schemeOf returns for
 * this view, once at construction; a null scheme leaves the image as inflated.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconView extends AppCompatImageView {

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            ColorStates.tintIcon(this, scheme.getSurface());
        }
    }
}
