package app.actionsheet;

import android.content.Context;
import android.os.Parcelable;

/**
 * Parcelable so actions can be written inside ActionBottomSheet's parcel.
 */
public interface BottomSheetAction extends Parcelable {
    int getIconRes();

    String getLabel(Context context);

    /** Same as getIconRes (the name the row binder uses). */
    default int iconRes() {
        return getIconRes();
    }

    /** Same as getLabel (the name the row binder uses). */
    default String title(Context context) {
        return getLabel(context);
    }
}
