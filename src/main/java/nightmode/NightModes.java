/*
 * A stateless singleton that hands the mode int held by NightModeBehavior to
 * AppCompatDelegate.setDefaultNightMode, which applies it process-wide to AppCompat activities.
 */
package nightmode;

import androidx.appcompat.app.AppCompatDelegate;

import app.theming.night.NightModeBehavior;

/** Applies a night mode setting to the running app. */
public final class NightModes {
    public static final NightModes INSTANCE = new NightModes();

    private NightModes() {
    }

    public void apply(NightModeBehavior behavior) {
        AppCompatDelegate.setDefaultNightMode(behavior.mode);
    }
}
