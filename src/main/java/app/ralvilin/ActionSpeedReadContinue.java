/*
 * An action-sheet entry that resumes speed reading of a history text. It shows a play icon and a
 * localized label, and carries the list position and a parcelable copy of the text. Parcelling
 * writes the position and then lets the text write its own fields into the same parcel. The
 * creator mirrors this: it reads the int first and then hands the rest of the parcel to
 * ParcelableRalviLinText.CREATOR.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.actionsheet.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSpeedReadContinue implements BottomSheetAction {
  public static final Parcelable.Creator<ActionSpeedReadContinue> CREATOR = new ActionSpeedReadContinueCreator();

  public final int itemPosition;
  public final ParcelableRalviLinText ralviLinText;

  public ActionSpeedReadContinue(int itemPosition, ParcelableRalviLinText ralviLinText) {
    Intrinsics.checkNotNullParameter(ralviLinText, "ralviLinText");
    this.itemPosition = itemPosition;
    this.ralviLinText = ralviLinText;
  }

  @Override
  public int getIconRes() {
    return R.drawable.ic_play;
  }

  @Override
  public String getLabel(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String string = context.getString(R.string.speed_reading_continue);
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
      if(!(obj instanceof ActionSpeedReadContinue)) {
        return false;
      }

      if(((ActionSpeedReadContinue)self).itemPosition != ((ActionSpeedReadContinue)obj).itemPosition) {
        return false;
      }

      if(!Intrinsics.areEqual(((ActionSpeedReadContinue)self).ralviLinText, ((ActionSpeedReadContinue)obj).ralviLinText)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Gives position * 31 + text hash. For position 1 and a text hash of 10 this is 41.
    return ((int) this.itemPosition * 31) + this.ralviLinText.hashCode();
  }

  @Override
  public String toString() {
    return "ActionSpeedReadContinue(itemPosition=" + this.itemPosition + ", ralviLinText=" + this.ralviLinText + ')';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.itemPosition);
    // The text's fields follow the position in the parcel, so reading them in any other order
    // would misalign every value.
    this.ralviLinText.writeToParcel(dest, flags);
  }

  public static final class ActionSpeedReadContinueCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates the arguments left to right, so readInt consumes the position before the
      // text creator reads its part.
      return new ActionSpeedReadContinue(parcel.readInt(), ParcelableRalviLinText.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
      return new ActionSpeedReadContinue[size];
    }
  }
}
