package com.vanniktech.feature.preferences;

import app.actionsheet.ContextUtilsKt;

import helpers.PreferenceHelpers;

import app.util.Logger;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.CheckBoxPreference;

public class VanniktechCheckboxPreference extends CheckBoxPreference {
    public VanniktechCheckboxPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setSingleLineTitle(false);
    }

    public VanniktechCheckboxPreference(Context context) {
        this(context, null);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Runs after the superclass binding, so the theme colors override what it set. Runs on
        // every bind, so reused rows pick up the current theme.
        Context context = getContext();
        PreferenceHelpers.applyColors(Logger.get(context).themeColors(ContextUtilsKt.findActivity(context)), holder);
    }
}
