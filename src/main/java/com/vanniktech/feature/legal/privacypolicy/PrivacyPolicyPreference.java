package com.vanniktech.feature.legal.privacypolicy;

import navigation.OpenClickListener;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

public final class PrivacyPolicyPreference extends VanniktechPreference {
    public PrivacyPolicyPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        F("preferencePrivacyPolicy");
        V = false;
        // Same string resource as the PrivacyPolicyActivity title, so the entry and the screen
        // show the same text.
        H(context.getString(2131820751));
        I = new OpenClickListener(context, 0);
    }
}
