/*
 * Getter and setter pair for the OLED black-background flag.
 */
package com.vanniktech.feature;

/** The OLED (black background) part of the settings. */
public interface PreferencesOled {
    boolean isOled();

    void setOled(boolean oled);
}
