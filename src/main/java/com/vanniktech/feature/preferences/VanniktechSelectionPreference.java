/*
 * Base for preferences whose click is handled by a SelectionPreferenceListener, which is built
 * with the preference itself as host. Titles may wrap over several lines, and theme colors are
 * applied again each time a row is bound.
 */
package com.vanniktech.feature.preferences;

import app.actionsheet.ContextUtilsKt;

import app.flags.ActionFlag;

import app.billing.SelectionPreferenceListener;

import helpers.PreferenceHelpers;

import app.ui.handlers.SelectionPreferenceHost;

import androidx.preference.PreferenceViewHolder;

import android.content.Context;
import android.util.AttributeSet;

import app.util.Logger;

public abstract class VanniktechSelectionPreference extends VanniktechPreference implements SelectionPreferenceHost {

    public final ActionFlag actionFlag = ActionFlag.DEFAULT;

    public VanniktechSelectionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLineTitle(false);
        setOnPreferenceClickListener(new SelectionPreferenceListener(context, this));
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        Context context = getContext();
        // Colors are looked up on every bind from the activity found through the preference's
        // context; they are not cached.
        PreferenceHelpers.applyColors(Logger.get(context).themeColors(ContextUtilsKt.findActivity(context)), holder);
    }
}
