package com.vanniktech.feature.preferences;

import app.actionsheet.ContextUtilsKt;

import helpers.PreferenceHelpers;

import app.util.Logger;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class VanniktechPreference extends Preference {
    /**
     * One container per preference instance; it is cleared right after the superclass's onDetached.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public VanniktechPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setSingleLineTitle(false);
    }

    public VanniktechPreference(Context context) {
        this(context, null);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // Unlike the checkbox and category versions, this onBindViewHolder is not final, so subclasses may
        // override it. Colors are applied after the superclass binding.
        Context context = getContext();
        PreferenceHelpers.applyColors(Logger.get(context).themeColors(ContextUtilsKt.findActivity(context)), holder);
    }

    @Override
    public final void onDetached() {
        super.onDetached();

        this.disposables.clear();
    }
}
