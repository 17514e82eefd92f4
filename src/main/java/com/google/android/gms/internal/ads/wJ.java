package com.google.android.gms.internal.ads;

import app.settings.Settings;

import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Not an ads class (only the name is): an enum-valued settings delegate. D is the settings, E the
 * key; the constant is stored by name and an unknown or missing name reads as the default.
 */
public final class wJ {
    public final Settings D;
    public final String E;
    public final List<? extends Enum<?>> entries;
    public final Enum<?> defaultValue;

    public wJ(Settings settings, String key, List<? extends Enum<?>> entries, Enum<?> defaultValue) {
        this.D = settings;
        this.E = key;
        this.entries = entries;
        this.defaultValue = defaultValue;
    }

    public Object a(KProperty<?> property, Object thisRef) {
        String name = D.getStringOrNull(E);
        for (Enum<?> entry : entries) {
            if (entry.name().equals(name)) {
                return entry;
            }
        }
        return defaultValue;
    }
}
