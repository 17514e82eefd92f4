package actionsheet;

import app.actionsheet.BottomSheetLayout;

/** The tree's other name for app.actionsheet.BottomSheetLayout's constants. */
public final class ActionSheetLayout {
    public static final BottomSheetLayout VERTICAL = BottomSheetLayout.VERTICAL;
    public static final BottomSheetLayout GRID = BottomSheetLayout.GRID;

    private ActionSheetLayout() {
    }
}
