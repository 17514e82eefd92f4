package com.vanniktech.feature.preferences;

import app.actionsheet.BottomSheetAction;
import app.actionsheet.BottomSheetLayout;

import helpers.PreferenceHelpers;

import app.theming.night.NightModeBehavior;
import nightmode.NightModes;

import app.preferences.NightModeAction;

import util.AppSettings;
import app.util.Logger;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import java.util.List;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public final class NightModeBehaviorPreference extends VanniktechDropDownPreference {
    public NightModeBehaviorPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        setKey("preferenceNightMode2");
        setPersistent(false);
        setTitle(context.getString(R.string.night_mode));
        Context context2 = getContext();
        // The summary shows the stored behavior at construction; handle keeps it in step
        // afterwards.
        NightModeBehavior current = Logger.get(context2).getSettings().getNightModeBehavior();
        Context context3 = getContext();
        setSummary(PreferenceHelpers.getDisplayName(current, context3));
    }

    public NightModeBehaviorPreference(Context context) {
        this(context, null);
    }

    @Override
    public final ArrayList getOptions() {
        Context context = getContext();
        NightModeBehavior current = Logger.get(context).getSettings().getNightModeBehavior();
        List<NightModeBehavior> values = NightModeBehavior.entries;
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<NightModeBehavior> iterator = values.iterator();
        while (iterator.hasNext()) {
            NightModeBehavior behavior = iterator.next();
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
        Context context = getContext();
        AppSettings settings = Logger.get(context).getSettings();
        NightModeBehavior behavior = nightModeAction.nightModeBehavior;
        // Store, summary and apply all use the one chosen behavior, so the setting, the shown text
        // and the active mode agree.
        settings.setNightModeBehavior(behavior);
        Context context2 = getContext();
        setSummary(PreferenceHelpers.getDisplayName(behavior, context2));
        NightModes.INSTANCE.apply(behavior);
    }

    @Override
    public final void updateLayout() {
        BottomSheetLayout orientation = BottomSheetLayout.VERTICAL;
    }
}
