package com.vanniktech.feature.preferences;

import app.actionsheet.ContextUtilsKt;

import helpers.PreferenceHelpers;

import app.util.Logger;

import androidx.preference.PreferenceViewHolder;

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
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        Context context = getContext();
        PreferenceHelpers.applyColors(Logger.get(context).themeColors(ContextUtilsKt.findActivity(context)), holder);
    }
}
