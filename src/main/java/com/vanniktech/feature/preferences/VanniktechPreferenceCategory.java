package com.vanniktech.feature.preferences;

import app.actionsheet.ContextUtilsKt;

import helpers.PreferenceHelpers;

import app.util.Logger;

import Z0.i_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.PreferenceCategory;

public class VanniktechPreferenceCategory extends PreferenceCategory {
    public VanniktechPreferenceCategory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VanniktechPreferenceCategory(Context context) {
        this(context, null);
    }

    /**
     * Final here, so subclasses such as LegalPreferenceCategory always get the themed binding.
     * Colors are applied after the superclass binding.
     */
    @Override
    public final void u(i_2 holder) {
        super.u(holder);

        Context context = this.D;
        PreferenceHelpers.applyColors(Logger.get(context).themeColors(ContextUtilsKt.findActivity(context)), holder);
    }
}
