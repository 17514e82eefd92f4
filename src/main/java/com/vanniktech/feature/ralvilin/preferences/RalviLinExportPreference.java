/*
 * Non-persistent preference under key "RalviLinExport", titled with the backup export string. Its
 * click goes to a PreferenceClickHandler built with this preference and its context.
 */
package com.vanniktech.feature.ralvilin.preferences;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

import app.preferences.PreferenceClickHandler;

public final class RalviLinExportPreference extends VanniktechPreference {
    public RalviLinExportPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setKey("RalviLinExport");
        setPersistent(false);
        setTitle(context.getString(R.string.backup_export));
        setOnPreferenceClickListener(new PreferenceClickHandler(this, context));
    }
}
