package com.vanniktech.feature.legal.termsandconditions;

import listeners.TermsAndConditionsClickListener;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import com.vanniktech.speedreading.R;

public final class TermsAndConditionsPreference extends VanniktechPreference {
    public TermsAndConditionsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setKey("preferenceTermsAndConditions");
        setPersistent(false);
        // Same string resource as the TermsAndConditionsActivity title, so the entry and the
        // screen show matching text.
        setTitle(context.getString(R.string.terms_and_conditions));
        setOnPreferenceClickListener(new TermsAndConditionsClickListener(context));
    }
}
