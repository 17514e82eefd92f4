/*
 * Builds an EditTextDialogFragment, fills in its fields, shows it through the activity's fragment
 * manager and returns a Single for the text it produces. showInputDialog applies a Kotlin
 * default-argument mask, while inputDialogWithMessage sets every field directly. The two remaining
 * names just forward to showInputDialog.
 */
package app.dialogs;

import app.actionsheet.BaseActivity;
import app.actionsheet.TextInputType;
import app.ui.handlers.EditTextDialogFragment;
import io.reactivex.rxjava3.core.Single;

/** Asks the user for one text in an EditTextDialogFragment. */
public final class InputDialogs {
    private InputDialogs() {
    }

    /**
     * Shows the dialog; the Single gives the submitted text, or fails when the dialog goes away
     * without one. Kotlin default arguments: mask bit 2 = no message, 16 = no initial text,
     * 32 = default max length, 64 = default input type. A null input type keeps the default.
     */
    public static Single<String> showInputDialog(BaseActivity activity, String title, String message, String hint, String initialText, int maxLength, TextInputType inputType, String footer, int mask) {
        EditTextDialogFragment fragment = new EditTextDialogFragment();
        fragment.title = title;
        // For example, mask 18 is 2 plus 16, so both message and initialText become null whatever
        // values were passed.
        fragment.message = (mask & 2) != 0 ? null : message;
        fragment.hint = hint;
        fragment.initialText = (mask & 16) != 0 ? null : initialText;
        // With bit 32 set, the fragment keeps its own maxLength and the argument is ignored.
        if ((mask & 32) == 0) {
            fragment.maxLength = maxLength;
        }
        // Either bit 64 or a null type leaves the fragment's own input type in place.
        if ((mask & 64) == 0 && inputType != null) {
            fragment.inputCapitalization = inputType;
        }
        fragment.footer = footer;
        // firstOrError keeps only the first text that inputSubject emits and ignores the rest. If
        // the subject completes empty, it fails with NoSuchElementException.
        Single<String> result = fragment.inputSubject.firstOrError();
        // The tag "EditTextDialogFragment" names the fragment in the manager, and the dialog
        // appears once the manager commits the transaction.
        fragment.show(activity.getSupportFragmentManager(), "EditTextDialogFragment");
        return result;
    }

    /** Same as showInputDialog (the name other callers use). */
    public static Single<String> inputDialog(BaseActivity activity, String title, String message, String hint, String initialText, int maxLength, TextInputType inputType, String footer, int mask) {
        return showInputDialog(activity, title, message, hint, initialText, maxLength, inputType, footer, mask);
    }

    /** The dialog with all texts given; allowBlank lets an empty text be submitted (e.g. to clear a value). */
    public static Single<String> inputDialogWithMessage(BaseActivity activity, String title, String message, String hint, String initialText, int maxLength, TextInputType inputType, boolean allowBlank, String footer) {
        EditTextDialogFragment fragment = new EditTextDialogFragment();
        fragment.title = title;
        fragment.message = message;
        fragment.hint = hint;
        fragment.initialText = initialText;
        // There is no mask here, so the given maxLength always replaces the fragment's default.
        fragment.maxLength = maxLength;
        if (inputType != null) {
            fragment.inputCapitalization = inputType;
        }
        fragment.allowBlank = allowBlank;
        fragment.footer = footer;
        Single<String> result = fragment.inputSubject.firstOrError();
        fragment.show(activity.getSupportFragmentManager(), "EditTextDialogFragment");
        return result;
    }

    public static Single<String> showInput(BaseActivity activity, String title, String message, String hint, String initialText, int maxLength, TextInputType inputType, String footer, int mask) {
        return showInputDialog(activity, title, message, hint, initialText, maxLength, inputType, footer, mask);
    }
}
