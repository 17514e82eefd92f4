package com.vanniktech.feature.preferences;

import app.actionsheet.ActionHandler;

import app.preferences.DropDownClickListener;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public abstract class VanniktechDropDownPreference extends VanniktechPreference implements ActionHandler {
    public VanniktechDropDownPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // The listener receives this before any subclass constructor body has run, so subclass
        // fields are still unset at that point.
        setOnPreferenceClickListener(new DropDownClickListener(context, this));
    }

    public VanniktechDropDownPreference(Context context) {
        this(context, null);
    }

    public abstract ArrayList getOptions();

    public abstract void updateLayout();
}
