/*
 * Preference category titled with the backup header that builds its own children. Once attached to
 * a preference hierarchy, it adds import, export and delete preferences in that order. Each child
 * is built with the category's context and the stored attributes.
 */
package com.vanniktech.feature.ralvilin.preferences;

import androidx.preference.PreferenceManager;

import android.content.Context;
import android.util.AttributeSet;

import com.vanniktech.feature.preferences.VanniktechPreferenceCategory;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RalviLinPreferenceCategory extends VanniktechPreferenceCategory {
    /**
     * The attributes are kept so the child preferences created in onAttachedToHierarchy get the same AttributeSet as
     * the category.
     */
    public final AttributeSet attrs;

    public RalviLinPreferenceCategory(Context context) {
        this(context, (AttributeSet) null, 2, (DefaultConstructorMarker) null);
    }

    public RalviLinPreferenceCategory(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means the attribute set was left out, so null is passed instead; the
        // one-argument constructor relies on this.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public RalviLinPreferenceCategory(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attrs = attributeSet;
        setTitle(getContext().getString(R.string.preference_header_backup_title));
    }

    @Override
    public final void onAttachedToHierarchy(PreferenceManager manager) {
        // The superclass call comes first, so the category is attached before its children are
        // added.
        super.onAttachedToHierarchy(manager);
        Context context = getContext();
        addPreference(new RalviLinImportPreference(context, this.attrs));
        Context context2 = getContext();
        addPreference(new RalviLinExportPreference(context2, this.attrs));
        Context context3 = getContext();
        addPreference(new RalviLinDeletePreference(context3, this.attrs));
    }
}
