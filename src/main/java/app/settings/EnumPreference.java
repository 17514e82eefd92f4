/*
 * Reads an enum constant by matching the stored string against each entry's name in list order,
 * returning the first match.
 */
package app.settings;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * An enum-valued settings delegate: the constant is stored by name under key, and an unknown or
 * missing name reads as the default.
 */
public final class EnumPreference {
    public final Settings settings;
    public final String key;
    public final List<? extends Enum<?>> entries;
    public final Enum<?> defaultValue;

    public EnumPreference(Settings settings, String key, List<? extends Enum<?>> entries, Enum<?> defaultValue) {
        this.settings = settings;
        this.key = key;
        this.entries = entries;
        this.defaultValue = defaultValue;
    }

    public Object get(KProperty<?> property, Object thisRef) {
        String name = settings.getStringOrNull(key);
        for (Enum<?> entry : entries) {
            // equals is case-sensitive and a missing value is null, so stored "red" checked
            // against RED, or no value at all, falls through to defaultValue.
            if (entry.name().equals(name)) {
                return entry;
            }
        }
        return defaultValue;
    }
}
