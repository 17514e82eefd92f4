/*
 * Singleton whose track takes no arguments and has an empty body. Logger.analytics returns
 * INSTANCE.
 */
package app.util;

/** A plain stand-in for an analytics service: events are not sent anywhere. */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void track() {
    }
}
