/*
 * Holds a single Settings instance, set once in the constructor and public.
 */
package app.uuid;

import app.settings.Settings;

/** Holds the settings that keep the installation's uuid (see RalviLinSettings.getUuid). */
public final class UuidStore {
    public final Settings settings;

    public UuidStore(Settings settings) {
        this.settings = settings;
    }
}
