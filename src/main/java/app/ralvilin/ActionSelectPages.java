/*
 * An action-sheet entry that opens page selection for one stored text. It is identified by the
 * text's id and the list position it was picked from. The sheet asks it for a fixed edit icon and
 * a localized label. The object travels between Android components as a Parcelable: writeToParcel
 * writes the position and then the id, and the nested creator reads them back in that same order.
 * Equality and hashing cover both fields.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.actionsheet.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSelectPages implements BottomSheetAction {
  public static final Parcelable.Creator<ActionSelectPages> CREATOR = new ActionSelectPagesCreator();

  public final int itemPosition;
  public final String ralviLinTextId;

  public ActionSelectPages(String ralviLinTextId, int itemPosition) {
    // The id must be non-null. The creator passes in the result of readString, so a parcel that
    // holds a null string fails this check instead of producing an action with no id.
    Intrinsics.checkNotNullParameter(ralviLinTextId, "ralviLinTextId");
    this.itemPosition = itemPosition;
    this.ralviLinTextId = ralviLinTextId;
  }

  @Override
  public int getIconRes() {
    return R.drawable.ic_edit;
  }

  @Override
  public String getLabel(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string = context.getString(R.string.speed_reading_select_pages);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    return string;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    Object self = this;
    if(self != obj) {
      if(!(obj instanceof ActionSelectPages)) {
        return false;
      }

      // The position is compared before the id, so actions for different rows differ even when
      // they point at the same text.
      if(((ActionSelectPages)self).itemPosition != ((ActionSelectPages)obj).itemPosition) {
        return false;
      }

      if(!Intrinsics.areEqual(((ActionSelectPages)self).ralviLinTextId, ((ActionSelectPages)obj).ralviLinTextId)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Gives position * 31 + id hash, so position 2 with an id whose hash is 5 gives 67. The same
    // two fields decide equals, which keeps equal objects at equal hashes.
    return ((int) this.itemPosition * 31) + this.ralviLinTextId.hashCode();
  }

  @Override
  public String toString() {
    return "ActionSelectPages(itemPosition=" + this.itemPosition + ", ralviLinTextId=" + this.ralviLinTextId + ')';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.itemPosition);
    dest.writeString(this.ralviLinTextId);
  }

  public static final class ActionSelectPagesCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The position is written first, so it has to be read first.
      int itemPosition = parcel.readInt();
      String ralviLinTextId = parcel.readString();
      return new ActionSelectPages(ralviLinTextId, itemPosition);
    }

    @Override
    public Object[] newArray(int size) {
      return new ActionSelectPages[size];
    }
  }
}
