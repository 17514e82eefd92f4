/*
 * Keeps one Settings reference in a final field set at construction and adds no behavior of its
 * own.
 */
package app.preferences;

import app.settings.Settings;

/** Holds the settings that keep the text size (see RalviLinSettings.getTextSize). */
public final class TextSizeStore {
    public final Settings settings;

    public TextSizeStore(Settings settings) {
        this.settings = settings;
    }
}
