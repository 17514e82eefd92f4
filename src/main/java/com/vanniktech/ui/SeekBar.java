/*
 * Seek bar whose progress track and thumb both get a solid tint of the scheme's surface color at
 * construction; without a scheme, both keep their default tints.
 */
package com.vanniktech.ui;

import app.actionsheet.ColorStates;
import app.theming.ThemingColorScheme;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBar extends AppCompatSeekBar {

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ThemingColorScheme scheme = Logger.schemeOf(this);
        if (scheme != null) {
            int surface = scheme.getSurface();
            this.setProgressTintList(ColorStates.solid(surface));
            this.setThumbTintList(ColorStates.solid(surface));
        }
    }
}
