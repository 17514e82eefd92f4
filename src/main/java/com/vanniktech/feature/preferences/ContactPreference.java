package com.vanniktech.feature.preferences;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;

import app.preferences.ContactClickListener;

import app.util.AppConfiguration;
import app.util.Logger;

import android.content.Context;
import android.util.AttributeSet;

public final class ContactPreference extends VanniktechPreference {
    public ContactPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setKey("preferenceContact");
        setPersistent(false);
        setTitle(context.getString(R.string.contact));
        // The activity found here feeds both the configuration lookup and the click listener.
        BaseActivity activity = ContextUtilsKt.findActivity(context);
        AppConfiguration configuration = Logger.get(activity).configuration();
        // The summary is a fixed address; configuration is only handed to the click listener.
        setSummary("support@app.example");
        setOnPreferenceClickListener(new ContactClickListener(context, activity, configuration, this));
    }

    public ContactPreference(Context context) {
        this(context, null);
    }
}
