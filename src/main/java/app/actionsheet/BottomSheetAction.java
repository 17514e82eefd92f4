package app.actionsheet;

import android.content.Context;
import android.os.Parcelable;

/**
 * Parcelable so actions can be written inside ActionBottomSheet's parcel.
 */
public interface BottomSheetAction extends Parcelable {
    int getIconRes();

    String getLabel(Context context);
}
