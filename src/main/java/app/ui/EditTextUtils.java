/*
 * Static helpers for EditText. focus requests focus before the keyboard opens, so the keyboard
 * targets that field.
 */
package app.ui;

import android.widget.EditText;

import keyboard.EditTexts;

/** Small EditText helpers. */
public final class EditTextUtils {
    private EditTextUtils() {
    }

    /** Focuses the field and shows the keyboard for it. */
    public static void focus(EditText editText) {
        editText.requestFocus();
        EditTexts.showKeyboard(editText);
    }
}
