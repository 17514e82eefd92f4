/*
 * Bottom-sheet action that offers editing of one speed-reading text, carrying the text's id and a
 * list position. It supplies the sheet's icon and localized label. It is Parcelable, so it can
 * pass between components. Equality and hashing cover both fields, so two actions built from the
 * same values compare equal.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actionsheet.BottomSheetAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionEditText implements BottomSheetAction {
	public final int itemPosition;
	public final String ralviLinTextId;

	public ActionEditText(final String ralviLinTextId, final int itemPosition) {
		Intrinsics.checkNotNullParameter(ralviLinTextId, "ralviLinTextId");
		this.itemPosition = itemPosition;
		this.ralviLinTextId = ralviLinTextId;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_edit;
	}

	@Override
	public String getLabel(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		final var string = context.getString(R.string.speed_reading_edit_text);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// The int is written first and the string second, and createFromParcel must read them in
		// that same order or the fields shift.
		dest.writeInt(itemPosition);
		dest.writeString(ralviLinTextId);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof ActionEditText that)) return false;
		return itemPosition == that.itemPosition && Intrinsics.areEqual(ralviLinTextId, that.ralviLinTextId);
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier combination: position 2 and a text id hashing to 5 give
		// 31*2+5 = 67.
		int result = itemPosition;
		result = 31 * result + ralviLinTextId.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "ActionEditText(itemPosition=" + itemPosition + ", ralviLinTextId=" + ralviLinTextId + ')';
	}

	public static final Parcelable.Creator<ActionEditText> CREATOR = new EditTextCreator();

	/**
	 * Reads the parcel in writeToParcel's order, position first and then id; the constructor takes
	 * the id first, so the read values are passed to it in swapped order.
	 */
	public static final class EditTextCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(final Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			final var itemPosition = parcel.readInt();
			final var ralviLinTextId = parcel.readString();
			return new ActionEditText(ralviLinTextId, itemPosition);
		}

		@Override
		public Object[] newArray(final int size) {
			return new ActionEditText[size];
		}
	}
}
