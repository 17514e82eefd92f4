package app.actionsheet;

/**
 * Which system-bar insets a view takes as extra padding (EdgeToEdgeKt.setEdgeToEdgeStyle picks
 * the listener by ordinal: keep the order).
 */
public enum EdgeToEdgeStyle {
    /** Bottom: navigation bar or keyboard, whichever is taller (insets passed on). */
    ROOT,
    /** Left, right and bottom. */
    SCROLL_VERTICAL,
    /** Left, top and right. */
    TOOLBAR,
    /** Left and right. */
    TOOLBAR_INNER,
    /** Left, top and bottom. */
    DRAWER,
    /** Left, right and bottom. */
    FAB,
    /** Left and right. */
    SCROLL_HORIZONTAL
}
