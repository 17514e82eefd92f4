/*
 * Delegate for a nullable string setting; get returns whatever the store holds for the key, null
 * included, with no default.
 */
package app.settings;

import kotlin.reflect.KProperty;

/** Nullable string stored under key (the property's name when key is null); null removes it. */
public final class StringPreference {
    public final Settings settings;
    public final String key;

    public StringPreference(Settings settings) {
        this(settings, null);
    }

    public StringPreference(Settings settings, String key) {
        this.settings = settings;
        this.key = key;
    }

    public Object get(KProperty<?> property, Object thisRef) {
        return settings.getStringOrNull(key != null ? key : property.getName());
    }

    public void set(KProperty<?> property, String value) {
        String name = key != null ? key : property.getName();
        // Removing instead of writing leaves the key absent, so a later get sees it the same way
        // as an entry that was never set.
        if (value == null) {
            settings.remove(name);
        } else {
            settings.putString(name, value);
        }
    }
}
