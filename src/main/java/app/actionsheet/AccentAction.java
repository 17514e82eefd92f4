/*
 * Lets an action report whether it is drawn in the accent color.
 */
package app.actionsheet;

/** An action that may be shown in the accent color. */
public interface AccentAction {
    boolean isAccent();
}
