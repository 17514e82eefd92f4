/*
 * A bottom-sheet action that can report being the current choice, as TextSizeAction does.
 */
package app.actionsheet;

public interface SelectableAction extends BottomSheetAction {
    boolean isSelected();
}
