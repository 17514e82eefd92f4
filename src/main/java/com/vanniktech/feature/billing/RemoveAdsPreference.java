package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.billing.RemoveAdsPreferenceListener;

import a8.k_2;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

public final class RemoveAdsPreference extends VanniktechPreference {
    public RemoveAdsPreference(Context context, AttributeSet attributeSet, int mask, a8.g marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public RemoveAdsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        k_2.e(context, "context");
        F("preferenceRemoveAds");
        this.V = false;
        H(context.getString(2131820583));
    }

    @Override
    public final void s() {
        super.s();
        BaseActivity activity = ContextUtilsKt.findActivity(this.D);
        I = new RemoveAdsPreferenceListener(this, BillingFactory.createBilling(activity, "remove_ads_in_app", "premium", this.disposables), activity);
    }

    public RemoveAdsPreference(Context context) {
        this(context, null, 2, null);
        k_2.e(context, "context");
    }
}
