package app.actionsheet;

/** How an action sheet lays out its actions (ActionBottomSheetFragment maps by ordinal). */
public enum BottomSheetLayout {
    /** One action per row. */
    VERTICAL,
    /** A staggered grid. */
    GRID
}
