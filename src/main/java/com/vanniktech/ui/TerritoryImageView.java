package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import widgets.ThemeImageView;

/**
 * Adds nothing over ThemeImageView beyond its own type name.
 */
public final class TerritoryImageView extends ThemeImageView {
    public TerritoryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
