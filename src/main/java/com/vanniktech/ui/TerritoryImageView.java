package com.vanniktech.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Adds nothing over AppCompatImageView beyond its own type name.
 */
public final class TerritoryImageView extends AppCompatImageView {
    public TerritoryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
