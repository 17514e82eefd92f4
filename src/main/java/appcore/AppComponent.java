/*
 * Wraps the Logger container found for a context. from does a fresh lookup on every call, and
 * theme builds a Theme from the scheme for that context's day or night mode.
 */
package appcore;

import android.content.Context;

import app.util.Logger;
import theming.Theme;

/** The app's dependencies as the older screens reach them (over app.util.Logger). */
public final class AppComponent {
    public final Logger dependencies;

    private AppComponent(Logger dependencies) {
        this.dependencies = dependencies;
    }

    public static AppComponent from(Context context) {
        return new AppComponent(Logger.get(context));
    }

    /** The theme of the given screen (its night mode decides). */
    public Theme theme(Context activity) {
        return new Theme(dependencies.themeColors(activity));
    }
}
