/*
 * Variant of PrimaryTextView whose applyStyle, reached from the parent constructor, also tints the
 * compound drawables with the scheme's surface color.
 */
package com.vanniktech.ui;

import app.actionsheet.ThemingTextViewKt;
import app.theming.ThemingColorScheme;

import androidx.core.widget.TextViewCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

public final class PrimaryTintedCompoundTextView extends PrimaryTextView {

    public PrimaryTintedCompoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void applyStyle(ThemingColorScheme scheme) {
        // This override replaces the parent's applyStyle rather than calling it, so the base
        // theming is repeated here.
        ThemingTextViewKt.applyTheming(this, scheme);
        // valueOf yields one color for every state.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(scheme.getSurface()));
    }
}
