/*
 * Builds an AlertDialog with a fresh EditText from the parcelled arguments; both buttons have no
 * listener, so either one just dismisses the dialog.
 */
package app.selection;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** An edit-text dialog for a selection preference; its texts come from "arg-selection-dialog". */
public final class SelectionEditTextDialog extends DialogFragment {
    /** The preference the dialog edits. */
    public Object callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without a bundle, and the entry must
        // be stored under this exact key.
        SelectionDialogArguments arguments = requireArguments().getParcelable("arg-selection-dialog");
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.title)
                .setView(new EditText(requireContext()))
                .setPositiveButton(arguments.positiveText, null)
                .setNegativeButton(arguments.negativeText, null)
                .create();
    }
}
