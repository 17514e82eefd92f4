/*
 * Base of the app's dependency container and its logging sink. The static lookups fetch the
 * container from the application context and work out night mode for a context or view. The
 * abstract getThemeColors, implemented by a subclass, then picks the matching scheme. Instance
 * methods send tagged info, warning and error messages to Timber. Subclasses supply the scheme,
 * the configuration and the settings.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import app.theming.ThemingColorScheme;
import app.ui.DarkModeAware;
import timber.log.Timber;

/**
 * The app's dependency container, as the screens reach it: the Application hands it out under
 * "system-service-dependencies" (the app's dependencies class extends this). Besides the
 * lookups it is also the app's log sink (logger(), errorLogger(), ... return itself).
 */
public abstract class Logger {
    /** The color scheme of the app's theme settings for day (false) or night (true). */
    public abstract ThemingColorScheme getThemeColors(boolean isNight);

    /** The app's configuration (ids, version). */
    public abstract AppConfiguration configuration();

    /** The app's stored settings (the dependencies' `override val settings`). */
    public abstract ThemePreferences getSettings();

    // Lookups.

    public static Logger get(Context context) {
        // Goes through the application context, so activity, service and view contexts all reach
        // the same container.
        return (Logger) context.getApplicationContext().getSystemService("system-service-dependencies");
    }

    /** The current scheme for a view, or null in the layout editor (no app there). */
    public static ThemingColorScheme schemeOf(View view) {
        // Layout-editor previews run without the app's Application, so the lookup is skipped there
        // and callers must handle null.
        if (view.isInEditMode()) {
            return null;
        }
        Context context = view.getContext();
        return get(context).themeColors(context);
    }

    /** Joins texts in reading order: reversed for right-to-left layouts. */
    public static TextJoiner textJoiner(Context context) {
        // Passes only the layout direction: true for right-to-left and false for anything else.
        return new TextJoiner(context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Night mode of the screen: the activity (or any DarkModeAware in the context chain) decides;
     * otherwise the app's night mode setting, then the configuration.
     */
    public static boolean isNight(Context context) {
        Context current = context;
        // Walks from the given context down through ContextWrapper base contexts. It stops at the
        // first DarkModeAware or at a context that wraps nothing.
        while (current != null) {
            if (current instanceof DarkModeAware) {
                return ((DarkModeAware) current).isDarkMode();
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        // Without a DarkModeAware, MODE_NIGHT_NO gives false and MODE_NIGHT_YES gives true. Any
        // other mode, such as follow-system or unspecified, uses the configuration's UI_MODE_NIGHT
        // bits.
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        return nightMode != AppCompatDelegate.MODE_NIGHT_NO && (nightMode == AppCompatDelegate.MODE_NIGHT_YES
            || (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    // Theme.

    public final ThemingColorScheme themeColors(Context activity) {
        // Pairs isNight with the subclass's scheme, so the same container serves both day and
        // night screens.
        return getThemeColors(isNight(activity));
    }

    /** Analytics (a no-op: events are not sent anywhere). */
    public final Analytics analytics() {
        return Analytics.INSTANCE;
    }

    // Log sink.

    public final Logger logger() {
        // Returns this container, so log calls reach the same Timber-backed methods.
        return this;
    }

    public final void info(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    /**
     * This three-argument overload logs at warning level with the throwable. The two-argument
     * overload logs at info level, the same as info.
     */
    public final void log(String tag, String message, Throwable throwable) {
        Timber.tag(tag).w(throwable, message);
    }

    public final void log(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public final void error(String tag, String message, Throwable throwable) {
        Timber.tag(tag).e(throwable, message);
    }
}
