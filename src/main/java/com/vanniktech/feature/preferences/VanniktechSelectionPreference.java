package com.vanniktech.feature.preferences;

import app.actionsheet.ContextUtilsKt;

import app.flags.ActionFlag;

import app.billing.SelectionPreferenceListener;

import app.style.PreferenceStyler;

import app.ui.handlers.SelectionPreferenceHost;

import Z0.i_2;

import android.content.Context;
import android.util.AttributeSet;

import app.util.Logger;

/**
 * Abstract base for selection preferences; every subclass gets a SelectionPreferenceListener that
 * is bound to this instance as its host.
 */
public abstract class VanniktechSelectionPreference extends VanniktechPreference implements SelectionPreferenceHost {

    public final ActionFlag actionFlag = ActionFlag.DEFAULT;

    public VanniktechSelectionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.d0 = true;
        this.e0 = false;
        this.I = new SelectionPreferenceListener(context, this);
    }

    @Override
    public final void u(i_2 holder) {
        // The superclass runs first, so the color scheme of the hosting activity is applied over
        // its result.
        super.u(holder);
        Context context = this.D;
        PreferenceStyler.apply(Logger.of(context).colorScheme(ContextUtilsKt.findActivity(context)), holder);
    }
}
