package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import preferences.ShareAppClickListener;

public final class ShareAppPreference extends VanniktechPreference {
    public ShareAppPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setKey("preferenceShareTheApp");
        setPersistent(false);
        setTitle(context.getString(R.string.share_app));
        setOnPreferenceClickListener(new ShareAppClickListener(context, 0));
    }

    public ShareAppPreference(Context context) {
        this(context, null);
    }
}
