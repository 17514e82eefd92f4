/*
 * Non-persistent, disabled preference under key "preferenceVersion" whose title shows a fixed
 * version string.
 */
package com.vanniktech.feature.preferences;

import android.content.Context;
import android.util.AttributeSet;

import app.util.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VersionPreference extends VanniktechPreference {
    public VersionPreference(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public VersionPreference(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // When bit 2 of mask is set, the attribute set is replaced by null. The one-argument
        // constructor passes mask 2 to get exactly that.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public VersionPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setKey("preferenceVersion");
        setPersistent(false);
        setEnabled(false);
        Logger.get(context).configuration().getClass();
        setTitle("Version 1.15.4");
    }
}
