/*
 * Turns night-mode and toolbar-color settings into the localized texts shown for them, reading
 * each string from the given context's resources.
 */
package app.common;

import android.content.Context;

import app.theming.ToolbarColor;
import app.theming.night.NightModeBehavior;

import com.vanniktech.feature.preferences.R;

/** The texts shown for the theme settings' choices. */
public final class ThemeLabels {
    private ThemeLabels() {
    }

    public static String getNightModeLabel(NightModeBehavior behavior, Context context) {
        // Any value other than LIGHT or DARK gets the follow-system text. A null behavior throws
        // NullPointerException in the switch.
        switch (behavior) {
            case LIGHT:
                return context.getString(R.string.night_mode_light);
            case DARK:
                return context.getString(R.string.night_mode_dark);
            default:
                return context.getString(R.string.night_mode_follow_system);
        }
    }

    public static String getToolbarColorLabel(ToolbarColor toolbarColor, Context context) {
        // Every value besides the three listed gets the tertiary background text. A null color
        // throws NullPointerException in the switch.
        switch (toolbarColor) {
            case COLOR_SECONDARY:
                return context.getString(R.string.toolbar_color_accent);
            case COLOR_BACKGROUND_PRIMARY:
                return context.getString(R.string.toolbar_color_background_primary);
            case COLOR_BACKGROUND_SECONDARY:
                return context.getString(R.string.toolbar_color_background_secondary);
            default:
                return context.getString(R.string.toolbar_color_background_tertiary);
        }
    }

    /** The same as getToolbarColorLabel (the name the toolbar color preference uses). */
    public static String summary(ToolbarColor toolbarColor, Context context) {
        return getToolbarColorLabel(toolbarColor, context);
    }
}
