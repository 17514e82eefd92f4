package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import preferences.ShareAppClickListener;

public final class ShareAppPreference extends VanniktechPreference {
    public ShareAppPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        F("preferenceShareTheApp");
        V = false;
        H(context.getString(2131820946));
        I = new ShareAppClickListener(context, 0);
    }

    public ShareAppPreference(Context context) {
        this(context, null);
    }
}
