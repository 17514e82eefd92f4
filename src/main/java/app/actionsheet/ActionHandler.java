/*
 * Contract for reacting to one chosen bottom-sheet action.
 */
package app.actionsheet;

public interface ActionHandler {
    void handle(BottomSheetAction bottomSheetAction);
}
