/*
 * When the dialog shows, finds the Material sheet container design_bottom_sheet in the
 * BottomSheetDialog and sets its behavior to expanded, so the sheet opens at full height.
 */
package app.actionsheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final BottomSheetDialog sheet;

    public SheetShowListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The lookup happens at show time, once the dialog content is in place;
        // BottomSheetBehavior.from throws IllegalArgumentException if this view carries no
        // BottomSheetBehavior.
        FrameLayout frameLayout = (FrameLayout) this.sheet.findViewById(R.id.design_bottom_sheet);
        // The sheet opens fully expanded rather than collapsed.
        BottomSheetBehavior.from(frameLayout).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
