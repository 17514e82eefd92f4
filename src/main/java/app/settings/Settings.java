/*
 * Typed get and put calls over one key space; each getter answers null for a missing key, which
 * the preference delegates turn into their defaults.
 */
package app.settings;

/** Key-value settings store (SharedPreferences underneath, see app.ralvilin.SharedPreferencesStore). */
public interface Settings {
    void remove(String key);

    void putString(String key, String value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putFloat(String key, float value);

    void putBoolean(String key, boolean value);

    String getStringOrNull(String key);

    Integer getIntOrNull(String key);

    Long getLongOrNull(String key);

    Float getFloatOrNull(String key);

    Boolean getBooleanOrNull(String key);

    /** Calls callback with the int under key (defaultValue when unset) whenever it changes, until deactivated. */
    Listener addIntListener(String key, int defaultValue, kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback);

    interface Listener {
        /**
         * Stops the callbacks of the listener returned by addIntListener; callers keep it to end
         * the updates.
         */
        void deactivate();
    }
}
