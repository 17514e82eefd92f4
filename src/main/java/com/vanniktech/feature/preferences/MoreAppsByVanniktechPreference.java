package com.vanniktech.feature.preferences;

import navigation.OpenClickListener;

import android.content.Context;
import android.util.AttributeSet;

public final class MoreAppsByVanniktechPreference extends VanniktechPreference {
    public MoreAppsByVanniktechPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setKey("preferenceMoreAppsByDeveloper");
        setPersistent(false);
        setTitle(context.getString(R.string.more_apps));
        // Shares OpenClickListener with PrivacyPolicyPreference, which passes 0 where this passes
        // 1.
        setOnPreferenceClickListener(new OpenClickListener(context, 1));

    }

    public MoreAppsByVanniktechPreference(Context context) {
        this(context, null);
    }
}
