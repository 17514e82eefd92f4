/*
 * Extends util.AppSettings with the theme values that Logger.getSettings exposes. Of these, night
 * mode is the only one that can also be set.
 */
package app.util;

import app.actionsheet.ColorMath;
import app.theming.ToolbarColor;
import app.theming.night.NightModeBehavior;

/** The theme part of the settings. */
public interface ThemePreferences extends util.AppSettings {
    String getUuid();

    NightModeBehavior getNightMode();

    void setNightMode(NightModeBehavior nightMode);

    ToolbarColor getToolbarColor();

    ColorMath getColor();
}
