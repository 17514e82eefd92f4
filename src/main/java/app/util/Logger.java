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

    /** The same as getSettings(), under the names the screens call. */
    public final ThemePreferences settings() {
        return getSettings();
    }

    public final ThemePreferences preferences() {
        return getSettings();
    }

    /** Kotlin reads it as the property `preferences`. */
    public final ThemePreferences getPreferences() {
        return getSettings();
    }

    // Lookups (the tree calls the same lookup under several names).

    public static Logger get(Context context) {
        return (Logger) context.getApplicationContext().getSystemService("system-service-dependencies");
    }

    public static Logger of(Context context) {
        return get(context);
    }

    public static Logger from(Context context) {
        return get(context);
    }

    public static Logger holderOf(Context context) {
        return get(context);
    }

    public static Logger forContext(Context context) {
        return get(context);
    }

    public static Logger dependencies(Context context) {
        return get(context);
    }

    public static Logger component(Context context) {
        return get(context);
    }

    public static Logger appComponent(Context context) {
        return get(context);
    }

    /** The current scheme for a view, or null in the layout editor (no app there). */
    public static ThemingColorScheme schemeOf(View view) {
        if (view.isInEditMode()) {
            return null;
        }
        Context context = view.getContext();
        return get(context).themeColors(context);
    }

    public static ThemingColorScheme colorSchemeOf(View view) {
        return schemeOf(view);
    }

    /** Joins texts in reading order: reversed for right-to-left layouts. */
    public static TextJoiner textJoiner(Context context) {
        return new TextJoiner(context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Night mode of the screen: the activity (or any DarkModeAware in the context chain) decides;
     * otherwise the app's night mode setting, then the configuration.
     */
    public static boolean isNight(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof DarkModeAware) {
                return ((DarkModeAware) current).isDarkMode();
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        return nightMode != AppCompatDelegate.MODE_NIGHT_NO && (nightMode == AppCompatDelegate.MODE_NIGHT_YES
            || (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    // Theme (the tree calls it under several names).

    public final ThemingColorScheme themeColors(Context activity) {
        return getThemeColors(isNight(activity));
    }

    public final ThemingColorScheme theming(Context activity) {
        return themeColors(activity);
    }

    public final ThemingColorScheme colorScheme(Context activity) {
        return themeColors(activity);
    }

    public final ThemingColorScheme createStyle(Context activity) {
        return themeColors(activity);
    }

    public final ThemingColorScheme theme(Context activity) {
        return themeColors(activity);
    }

    public final AppConfiguration appConfig() {
        return configuration();
    }

    public final AppConfiguration config() {
        return configuration();
    }

    public final AppConfiguration appInfo() {
        return configuration();
    }

    /** Analytics (not rebuilt: a no-op). */
    public final Analytics analytics() {
        return Analytics.INSTANCE;
    }

    // Log sink.

    public final Logger logger() {
        return this;
    }

    public final Logger getLogger() {
        return this;
    }

    public final Logger errorLogger() {
        return this;
    }

    public final Logger debug() {
        return this;
    }

    public final Logger current() {
        return this;
    }

    public final Logger eventLogger() {
        return this;
    }

    public final void info(String tag, String message) {
        Timber.tag(tag).i(message);
    }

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
