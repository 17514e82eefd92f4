/*
 * An action-sheet entry for deleting one history text. It shows a delete icon and a localized
 * label, and carries only the parcelable text, with no list position. Its parcel form is exactly
 * the text's own parcel form. The creator rebuilds it by handing the whole parcel to
 * ParcelableRalviLinText.CREATOR.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import app.actionsheet.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionSpeedReadDelete implements BottomSheetAction {
  public static final Parcelable.Creator<ActionSpeedReadDelete> CREATOR = new ActionSpeedReadDeleteCreator();

  public final ParcelableRalviLinText ralviLinText;

  public ActionSpeedReadDelete(ParcelableRalviLinText ralviLinText) {
    Intrinsics.checkNotNullParameter(ralviLinText, "ralviLinText");
    this.ralviLinText = ralviLinText;
  }

  @Override
  public int getIconRes() {
    return R.drawable.ic_delete;
  }

  @Override
  public String getLabel(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String label = context.getString(R.string.delete);
    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
    return label;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    // Identity short-circuits to true. Otherwise the other object must be this class and hold an
    // equal text, so two delete actions for the same text are interchangeable.
    if (this != obj) {
      if (!(obj instanceof ActionSpeedReadDelete)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ralviLinText, ((ActionSpeedReadDelete)obj).ralviLinText)) {
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return this.ralviLinText.hashCode();
  }

  @Override
  public String toString() {
    ParcelableRalviLinText text = this.ralviLinText;
    return "ActionSpeedReadDelete(ralviLinText=" + text + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // Nothing else is written, so the creator must read the text as the first and only item in the
    // parcel.
    this.ralviLinText.writeToParcel(dest, flags);
  }

  public static final class ActionSpeedReadDeleteCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new ActionSpeedReadDelete(ParcelableRalviLinText.CREATOR.createFromParcel(parcel));
    }

    @Override
    public Object[] newArray(int size) {
      return new ActionSpeedReadDelete[size];
    }
  }
}
