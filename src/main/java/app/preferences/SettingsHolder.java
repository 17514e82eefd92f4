package app.preferences;

import app.settings.Settings;

/**
 * Wraps a Settings instance given at construction; the reference never changes afterwards.
 */
public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        a8.k_2.e(settings, "settings");
        this.settings = settings;
    }
}
