/*
 * Writes one long or int into the given SharedPreferences per call. Each call opens its own editor
 * and commits with apply, which saves asynchronously, so one call never groups several values.
 */
package app.storage;

import android.content.SharedPreferences;

/** Writes single values into SharedPreferences. */
public final class KeyValueStore {
    public final SharedPreferences sharedPreferences;

    public KeyValueStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }
}
