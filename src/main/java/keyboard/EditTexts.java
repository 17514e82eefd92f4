/*
 * Helpers that set an EditText's text and open or close the soft keyboard for it through
 * InputMethodManager.
 */
package keyboard;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Small EditText helpers of the input dialog. */
public final class EditTexts {
    private EditTexts() {
    }

    /** Sets the text and puts the cursor after it (the text may be cut by the length filter). */
    public static void setTextAtEnd(EditText editText, CharSequence text) {
        editText.setText(text);
        // The index is read back from the field after setText, so it matches what the field really
        // holds.
        editText.setSelection(editText.getText().length());
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the call does nothing.
        if (manager != null) {
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the input
            // method may treat it as weaker than an explicit show.
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
