/*
 * One shared constant, a LocalTime of exactly 16:00, built once in the static initializer.
 */
package app.preferences;

public final class DefaultSpacing {
    public static final kotlinx.datetime.LocalTime defaultSpacing;

    static {
        defaultSpacing = new kotlinx.datetime.LocalTime(16, 0, 0, 0);
    }
}
