package app.preferences;

/**
 * A shared spacing value built once when the class loads.
 */
public final class DefaultSpacing {
    public static final w8.k_2 defaultSpacing;

    static {
        defaultSpacing = new w8.k_2(16, 0, 0, 0);
    }
}
