package com.vanniktech.feature.legal.privacypolicy;

import navigation.OpenClickListener;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.speedreading.R;

public final class PrivacyPolicyPreference extends VanniktechPreference {
    public PrivacyPolicyPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setKey("preferencePrivacyPolicy");
        setPersistent(false);
        // Same string resource as the PrivacyPolicyActivity title, so the entry and the screen
        // show the same text.
        setTitle(context.getString(R.string.privacy_policy));
        setOnPreferenceClickListener(new OpenClickListener(context, 0));
    }
}
