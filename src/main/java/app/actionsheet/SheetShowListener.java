package app.actionsheet;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.b_2 sheet;

    public SheetShowListener(com.google.android.material.bottomsheet.b_2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The container must be found, since BottomSheetBehavior.from needs that view.
        FrameLayout frameLayout = (FrameLayout) this.sheet.findViewById(R.id.design_bottom_sheet);
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded rather than
        // collapsed.
        BottomSheetBehavior.from(frameLayout).setState(3);
    }
}
