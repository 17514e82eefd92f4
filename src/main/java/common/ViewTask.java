/*
 * A Runnable that puts focus on an EditText and opens the soft keyboard for it.
 */
package common;

import android.widget.EditText;

import keyboard.EditTexts;

/** Kind 0: focuses the EditText and shows the keyboard for it. */
public final class ViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public ViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // run casts target to EditText whatever kind holds, so target must be an EditText.
        EditText editText = (EditText) target;
        editText.requestFocus();
        EditTexts.showKeyboard(editText);
    }
}
