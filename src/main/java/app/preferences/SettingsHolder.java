/*
 * Wraps one Settings instance; a null argument makes the Kotlin check throw before the field is
 * set.
 */
package app.preferences;

import app.settings.Settings;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsHolder {
    public final Settings settings;

    public SettingsHolder(Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }
}
