/*
 * Delegate for a long setting: get returns the stored long or defaultValue, and set writes
 * straight to the store.
 */
package app.settings;

import kotlin.reflect.KProperty;

/** Long stored under key (the property's name when key is null); defaultValue (0) while unset. */
public final class LongPreference {
    public final Settings settings;
    public final String key;
    public final long defaultValue;

    public LongPreference(Settings settings) {
        // So new LongPreference(settings) on a property named lastOpened reads "lastOpened" and
        // gives 0L until it is set.
        this(settings, null, 0L);
    }

    public LongPreference(Settings settings, String key, long defaultValue) {
        this.settings = settings;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get(KProperty<?> property, Object thisRef) {
        Long stored = settings.getLongOrNull(key != null ? key : property.getName());
        return stored != null ? stored : defaultValue;
    }

    public void set(KProperty<?> property, long value) {
        settings.putLong(key != null ? key : property.getName(), value);
    }
}
