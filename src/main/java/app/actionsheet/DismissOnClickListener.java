package app.actionsheet;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Close-button handler that dismisses the given fragment's sheet.
 */
public final class DismissOnClickListener implements View.OnClickListener {
    public final ActionBottomSheetFragment fragment;

    public DismissOnClickListener(ActionBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // When there is no dialog, or it is not a BottomSheetDialog, the fragment is only dismissed.
        Dialog dialog = this.fragment.getDialog();
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (sheetDialog != null) {
            // Makes sure the sheet's behavior exists before dismissing.
            sheetDialog.getBehavior().getClass();
        }
        this.fragment.dismiss();
    }
}
