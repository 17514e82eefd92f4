/*
 * Non-persistent preference under key "preferenceRateApp", titled with the rate-app string. Its
 * click is handled by a StoreRatingListener built with 3 and the context.
 */
package com.vanniktech.feature.rating;

import app.purchase.StoreRatingListener;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RateAppPreference extends VanniktechPreference {
    public RateAppPreference(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public RateAppPreference(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the attribute set is replaced by null. The one-argument
        // constructor passes mask 2 to get exactly that.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public RateAppPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setKey("preferenceRateApp");
        setPersistent(false);
        setTitle(context.getString(R.string.rate_appstore));
        setOnPreferenceClickListener(new StoreRatingListener(3, context));
    }
}
