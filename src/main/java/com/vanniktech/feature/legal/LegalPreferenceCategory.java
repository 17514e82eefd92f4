package com.vanniktech.feature.legal;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.legal.privacypolicy.PrivacyPolicyPreference;
import com.vanniktech.feature.legal.termsandconditions.TermsAndConditionsPreference;
import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;
import com.vanniktech.speedreading.R;

public final class LegalPreferenceCategory extends VanniktechPreferenceCategory {
    public final AttributeSet attributes;

    public LegalPreferenceCategory(Context context) {
        this(context, null);
    }

    public LegalPreferenceCategory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Kept so both child preferences built in onAttachedToHierarchy get the same attributes as this category; null
        // when the one-argument constructor is used.
        this.attributes = attributeSet;
        setTitle(getContext().getString(R.string.legal));
    }

    @Override
    public final void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);

        // Each call builds a fresh pair of child preferences, privacy policy before terms and
        // conditions.
        Context context = getContext();
        addPreference(new PrivacyPolicyPreference(context, this.attributes));

        Context context2 = getContext();
        addPreference(new TermsAndConditionsPreference(context2, this.attributes));
    }
}
