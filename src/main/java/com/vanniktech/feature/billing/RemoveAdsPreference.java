/*
 * Preference row that sells ad removal; its key and title are fixed at construction and it is not
 * persisted. On attach it finds the host activity and installs a click listener holding a billing
 * client for sku "remove_ads_in_app" with label "premium", whose connection ends when this
 * preference's disposables are disposed.
 */
package com.vanniktech.feature.billing;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.billing.RemoveAdsPreferenceListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoveAdsPreference extends VanniktechPreference {
    public RemoveAdsPreference(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public RemoveAdsPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        setKey("preferenceRemoveAds");
        setPersistent(false);
        setTitle(context.getString(R.string.remove_ads));
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        BaseActivity activity = ContextUtilsKt.findActivity(getContext());
        // A new client is created on every attach, and each adds its own endConnection to
        // disposables.
        setOnPreferenceClickListener(new RemoveAdsPreferenceListener(this, BillingFactory.createBilling(activity, "remove_ads_in_app", "premium", this.disposables), activity));
    }

    /** The feature this row sells. */
    public app.billing.PremiumFeature premiumFeature;

    /**
     * The field is null until this is called, as it has no initializer; the value passed must be
     * non-null.
     */
    public final void setPremiumFeature(app.billing.PremiumFeature premiumFeature) {
        Intrinsics.checkNotNullParameter(premiumFeature, "premiumFeature");
        this.premiumFeature = premiumFeature;
    }

    public RemoveAdsPreference(Context context) {
        // Mask 2 makes the attributeSet null.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
