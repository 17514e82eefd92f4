/*
 * Writes the OLED checkbox's new value into the app settings, then recreates the activity so the
 * screen is rebuilt with that value.
 */
package core;

import android.content.Context;

import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import app.actionsheet.ContextUtilsKt;
import app.util.Logger;

import com.vanniktech.feature.PreferencesOled;

/**
 * Stores the OLED checkbox's new state in the app's settings (the preference itself persists
 * nothing) and recreates the screen so the theme follows.
 */
public final class CheckboxPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final Context context;
    public final CheckBoxPreference preference;

    public CheckboxPreferenceChangeListener(Context context, CheckBoxPreference preference) {
        this.context = context;
        this.preference = preference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ((PreferencesOled) Logger.get(context).getSettings()).setOled((Boolean) newValue);
        // The recreate comes after the setting is stored, so the new activity reads the new value.
        ContextUtilsKt.findActivity(context).recreate();
        // Returning true lets the CheckBoxPreference take the new checked state.
        return true;
    }
}
