/*
 * Creates the boolean and int preference objects, each bound to a settings store, a key and a
 * default value. Every call returns a new object, and nothing is cached or checked here.
 */
package app.delegates;

import app.settings.BooleanPreference;
import app.settings.IntPreference;
import app.settings.Settings;

/** Factories of the settings property delegates. */
public final class PreferenceDelegates {
    private PreferenceDelegates() {
    }

    public static BooleanPreference booleanPreference(Settings settings, String key, boolean defaultValue) {
        return new BooleanPreference(settings, key, defaultValue);
    }

    public static IntPreference intPreference(Settings settings, String key, int defaultValue) {
        return new IntPreference(settings, key, defaultValue);
    }
}
