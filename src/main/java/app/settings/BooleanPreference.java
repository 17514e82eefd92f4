/*
 * A property-delegate pair over Settings: get falls back to defaultValue when the store has no
 * boolean, and set writes through immediately.
 */
package app.settings;

import kotlin.reflect.KProperty;

/** Boolean stored under key (the property's name when key is null); defaultValue while unset. */
public final class BooleanPreference {
    public final Settings settings;
    public final String key;
    public final boolean defaultValue;

    public BooleanPreference(Settings settings, String key, boolean defaultValue) {
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get(KProperty<?> property, Object thisRef) {
        // With key null on a property named isEnabled, the entry "isEnabled" is read; when it is
        // unset, the boxed defaultValue is returned.
        Boolean stored = settings.getBooleanOrNull(key != null ? key : property.getName());
        return stored != null ? stored : defaultValue;
    }

    public void set(KProperty<?> property, boolean value) {
        settings.putBoolean(key != null ? key : property.getName(), value);
    }
}
