/*
 * A single-method callback, so a method reference can stand for it.
 */
package app.actionsheet;

/** Receives the action picked in a sheet (an ActionHandler as a function). */
public interface ActionCallback {
    void handle(BottomSheetAction action);
}
