/*
 * Passes the navigation bar color and the color scheme held by a theming.Theme, not this package's
 * Theme, to AppWindowUtils.applyBarColors.
 */
package theme;

import android.view.Window;

import app.util.AppWindowUtils;
import theming.Theme;

/** Colors a window's system bars for a theme. */
public final class SystemBars {
    private SystemBars() {
    }

    public static void style(Window window, int navigationBarColor, Theme theme) {
        AppWindowUtils.applyBarColors(window, navigationBarColor, theme.scheme);
    }
}
