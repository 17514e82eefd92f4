package app.util;

/** Analytics is a service that is not rebuilt here: events are not sent anywhere. */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void track() {
    }
}
