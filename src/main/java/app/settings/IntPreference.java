/*
 * Delegate for an int setting: get reads the stored int, boxing defaultValue when it is absent,
 * and set writes the value at once.
 */
package app.settings;

import kotlin.reflect.KProperty;

/** Int stored under key (the property's name when key is null); defaultValue while unset. */
public final class IntPreference {
    public final Settings settings;
    public final String key;
    public final int defaultValue;

    public IntPreference(Settings settings, String key, int defaultValue) {
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get(KProperty<?> property, Object thisRef) {
        // With key null, a property named fontSize uses "fontSize" for both reading and writing,
        // which keeps get and set on the same entry.
        Integer stored = settings.getIntOrNull(key != null ? key : property.getName());
        return stored != null ? stored : defaultValue;
    }

    public void set(KProperty<?> property, int value) {
        settings.putInt(key != null ? key : property.getName(), value);
    }
}
