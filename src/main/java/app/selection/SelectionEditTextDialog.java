package app.selection;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** An edit-text dialog for a selection preference; its texts come from "arg-selection-dialog". */
public final class SelectionEditTextDialog extends DialogFragment {
    /** The preference the dialog edits. */
    public Object callback;

    /** show */
    public final void T(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** setArguments */
    public final void O(Bundle bundle) {
        setArguments(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SelectionDialogArguments arguments = requireArguments().getParcelable("arg-selection-dialog");
        return new AlertDialog.Builder(requireContext())
                .setTitle(arguments.title)
                .setView(new EditText(requireContext()))
                .setPositiveButton(arguments.positiveText, null)
                .setNegativeButton(arguments.negativeText, null)
                .create();
    }
}
