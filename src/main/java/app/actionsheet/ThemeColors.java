/*
 * Holds constant packed ARGB colors; the private constructor prevents instances.
 */
package app.actionsheet;

/** Fixed colors of the action sheets and dialogs. */
public final class ThemeColors {
    /** Tint of the dialog icons (white: they sit on the colored toolbar; the toolbar retints its navigation icon). */
    public static final int ICON_TINT = 0xFFFFFFFF;

    private ThemeColors() {
    }
}
