/*
 * Preference row for a premium bundle. It is not persisted, starts with an empty title and an
 * empty feature list, and takes both from setPremium. When attached, it finds its host activity
 * and installs a click listener holding a premium billing client, whose connection ends when this
 * preference's disposables are disposed.
 */
package com.vanniktech.feature.billing;

import kotlin.collections.CollectionsKt;

import app.actionsheet.BaseActivity;
import app.actionsheet.ContextUtilsKt;
import app.billing.PremiumFeature;
import app.billing.PremiumPreferenceListener;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PremiumPreference extends VanniktechPreference {
    public List<PremiumFeature> features;

    public PremiumPreference(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks attributeSet as defaulted and replaces it with null; other bits are
        // ignored.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public PremiumPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.features = CollectionsKt.emptyList();
        setKey("preferencePremium");
        // Not persistent, so the row stores no value under its key.
        setPersistent(false);
        setTitle("");
    }

    @Override
    public final void onAttached() {
        super.onAttached();
        BaseActivity activity = ContextUtilsKt.findActivity(getContext());
        // Each attach builds a new billing client and adds its endConnection to disposables.
        setOnPreferenceClickListener(new PremiumPreferenceListener(activity, this, BillingFactory.createPremiumBilling(activity, this.disposables)));
    }

    /** The premium bundle this row offers: its title and its features. */
    public final void setPremium(app.billing.Premium premium) {
        Intrinsics.checkNotNullParameter(premium, "premium");
        this.features = premium.features;
        // premium.title is a string resource id, resolved against this preference's context.
        setTitle(getContext().getString(premium.title));
    }

    public PremiumPreference(Context context) {
        // Mask 2 selects the path that uses a null attributeSet.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
