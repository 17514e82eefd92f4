/*
 * Adapts a ThemingColorScheme to the older accessor names. The fields are copied once in the
 * constructor, while the color methods read the scheme on each call.
 */
package theming;

import app.theming.ThemingColor;
import app.theming.ThemingColorScheme;

/** The theme as the older screens read it, over the current ThemingColorScheme. */
public final class Theme {
    public final ThemingColorScheme scheme;
    /** Night mode. */
    public final boolean variant;
    public final Palette palette;
    /** Toolbar icon color. */
    public final ThemingColor menuIconColor;

    public Theme(ThemingColorScheme scheme) {
        this.scheme = scheme;
        this.variant = scheme.isNight;
        this.palette = new Palette(scheme.palette.accent);
        this.menuIconColor = scheme.toolbar;
    }

    public int textColor() {
        return scheme.getText();
    }

    /**
     * The mapping: accentColor gives the scheme's surface, buttonTextColor its secondary text and
     * backgroundColor its primary, while palette.dialogBackground holds the palette's accent.
     */
    public int accentColor() {
        return scheme.getSurface();
    }

    public int buttonTextColor() {
        return scheme.getSecondaryText();
    }

    public int backgroundColor() {
        return scheme.getPrimary();
    }

    public static final class Palette {
        public final ThemingColor dialogBackground;

        public Palette(ThemingColor dialogBackground) {
            this.dialogBackground = dialogBackground;
        }
    }
}
