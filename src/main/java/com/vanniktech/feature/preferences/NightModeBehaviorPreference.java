package com.vanniktech.feature.preferences;

import app.actionsheet.BottomSheetAction;
import actionsheet.Orientation;

import helpers.PreferenceHelpers;

import nightmode.NightModeBehavior;
import nightmode.NightModes;

import app.preferences.NightModeAction;

import util.AppSettings;
import app.util.Logger;

import L7.d_2;
import L7.q_2;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public final class NightModeBehaviorPreference extends VanniktechDropDownPreference {
    public NightModeBehaviorPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        F("preferenceNightMode2");
        V = false;
        H(context.getString(2131820949));
        Context context2 = this.D;
        // The summary shows the stored behavior at construction; handle keeps it in step
        // afterwards.
        NightModeBehavior current = Logger.get(context2).settings().getNightModeBehavior();
        Context context3 = this.D;
        G(PreferenceHelpers.getDisplayName(current, context3));
    }

    public NightModeBehaviorPreference(Context context) {
        this(context, null);
    }

    @Override
    public final ArrayList getOptions() {
        Context context = this.D;
        NightModeBehavior current = Logger.get(context).settings().getNightModeBehavior();
        R7.b_2 values = NightModeBehavior.entries;
        ArrayList options = new ArrayList<>(q_2.t(values, 10));
        d_2.b_2 iterator = values.new b_2();
        while (iterator.hasNext()) {
            NightModeBehavior behavior = (NightModeBehavior) iterator.next();
            // Compared by identity with the stored behavior, so at most one option is marked. With
            // no stored behavior, none is marked.
            options.add(new NightModeAction(behavior, behavior == current));
        }
        return options;
    }

    @Override
    public final void handle(BottomSheetAction bottomSheetAction) {
        // getOptions only ever yields NightModeAction, so any other action type is rejected.
        if (!(bottomSheetAction instanceof NightModeAction)) {
            throw new IllegalStateException("Should never happen.");
        }
        NightModeAction nightModeAction = (NightModeAction) bottomSheetAction;
        Context context = this.D;
        AppSettings settings = Logger.get(context).settings();
        NightModeBehavior behavior = nightModeAction.nightModeBehavior;
        // Store, summary and apply all use the one chosen behavior, so the setting, the shown text
        // and the active mode agree.
        settings.setNightModeBehavior(behavior);
        Context context2 = this.D;
        G(PreferenceHelpers.getDisplayName(behavior, context2));
        NightModes.INSTANCE.apply(behavior);
    }

    @Override
    public final void updateLayout() {
        Orientation orientation = Orientation.VERTICAL;
    }
}
