package app.actionsheet;

import android.app.Dialog;
import android.view.View;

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
        // When I0 is null or not the sheet dialog type, only Q runs.
        Dialog dialog = this.fragment.I0;
        com.google.android.material.bottomsheet.b_2 sheetDialog = dialog instanceof com.google.android.material.bottomsheet.b_2 ? (com.google.android.material.bottomsheet.b_2) dialog : null;
        if (sheetDialog != null) {
            // Makes sure the sheet's behavior exists before dismissing.
            if (sheetDialog.I == null) {
                sheetDialog.i();
            }
            sheetDialog.I.getClass();
        }
        this.fragment.Q(false, false);
    }
}
