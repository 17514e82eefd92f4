/*
 * Logger.isNight walks the context chain and asks the first implementer it finds.
 */
package app.ui;

/** A screen that knows whether it is shown in night mode. */
public interface DarkModeAware {
    boolean isDarkMode();
}
