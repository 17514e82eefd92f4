/*
 * Exposes the night mode under two property names. Implementers supply only getNightMode and
 * setNightMode, and the nightModeBehavior defaults forward to them, so both names read and write
 * the same value.
 */
package util;

import app.theming.night.NightModeBehavior;

/** The night mode setting, under the names the night mode preference uses. */
public interface AppSettings {
    NightModeBehavior getNightMode();

    void setNightMode(NightModeBehavior nightMode);

    default NightModeBehavior getNightModeBehavior() {
        return getNightMode();
    }

    default void setNightModeBehavior(NightModeBehavior nightMode) {
        setNightMode(nightMode);
    }
}
