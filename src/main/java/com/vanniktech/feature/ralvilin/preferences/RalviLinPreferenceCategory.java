package com.vanniktech.feature.ralvilin.preferences;

import Z0.g;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RalviLinPreferenceCategory extends VanniktechPreferenceCategory {
    /**
     * The attributes are kept so the child preferences created in t get the same AttributeSet as
     * the category.
     */
    public final AttributeSet attrs;

    public RalviLinPreferenceCategory(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public RalviLinPreferenceCategory(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask discards attributeSet, so the one-argument constructor passes null.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public RalviLinPreferenceCategory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attrs = attributeSet;
        H(this.D.getString(R.string.preference_header_backup_title));
    }

    @Override
    public final void t(g manager) {
        // Each call creates new instances, in the order import, export, delete, after the
        // superclass call.
        super.t(manager);
        Context context = this.D;
        K(new RalviLinImportPreference(context, this.attrs));
        Context context2 = this.D;
        K(new RalviLinExportPreference(context2, this.attrs));
        Context context3 = this.D;
        K(new RalviLinDeletePreference(context3, this.attrs));
    }
}
