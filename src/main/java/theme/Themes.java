/*
 * from wraps the Logger found for a context in a new Themes on each call, and resolve builds a
 * Theme from that Logger's themeColors for the given activity.
 */
package theme;

import android.content.Context;

import app.util.Logger;
import theming.Theme;

/** The theme of a screen: Themes.from(context).resolve(activity). */
public final class Themes {
    public final Logger dependencies;

    private Themes(Logger dependencies) {
        this.dependencies = dependencies;
    }

    public static Themes from(Context context) {
        return new Themes(Logger.get(context));
    }

    public Theme resolve(Context activity) {
        return new Theme(dependencies.themeColors(activity));
    }
}
