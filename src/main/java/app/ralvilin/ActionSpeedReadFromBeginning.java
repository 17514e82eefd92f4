/*
 * An action-sheet entry that restarts speed reading of a history text from its start. It uses the
 * same play icon as the continue action and differs from it only in its label. It carries the list
 * position and a parcelable text, writes the position first and then delegates to the text's
 * writeToParcel. The creator reads the parcel back in that order.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.actionsheet.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSpeedReadFromBeginning implements BottomSheetAction {
  public static final Parcelable.Creator<ActionSpeedReadFromBeginning> CREATOR = new ActionSpeedReadFromBeginningCreator();

  public final int itemPosition;
  public final ParcelableRalviLinText ralviLinText;

  public ActionSpeedReadFromBeginning(int itemPosition, ParcelableRalviLinText ralviLinText) {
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
    String string = context.getString(R.string.speed_reading_read_from_beginning);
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
      // The instanceof check means a continue action with the same position and text is never
      // equal to this one, even though both have the same fields.
      if(!(obj instanceof ActionSpeedReadFromBeginning)) {
        return false;
      }

      if(((ActionSpeedReadFromBeginning)self).itemPosition != ((ActionSpeedReadFromBeginning)obj).itemPosition) {
        return false;
      }

      if(!Intrinsics.areEqual(((ActionSpeedReadFromBeginning)self).ralviLinText, ((ActionSpeedReadFromBeginning)obj).ralviLinText)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Gives position * 31 + text hash. Position 0 reduces this to the text hash alone.
    return ((int) this.itemPosition * 31) + this.ralviLinText.hashCode();
  }

  @Override
  public String toString() {
    return "ActionSpeedReadFromBeginning(itemPosition=" + this.itemPosition + ", ralviLinText=" + this.ralviLinText + ')';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeInt(this.itemPosition);
    // The creator reads the int before passing the parcel to the text creator, so this write order
    // must stay as it is.
    this.ralviLinText.writeToParcel(dest, flags);
  }

  public static final class ActionSpeedReadFromBeginningCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ActionSpeedReadFromBeginning(parcel.readInt(), ParcelableRalviLinText.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
      return new ActionSpeedReadFromBeginning[size];
    }
  }
}
