/*
 * Bottom-sheet action that marks one speed-reading text as read, identified only by its text id.
 * It provides the sheet's icon and localized label. It is Parcelable, writing and reading that
 * single string, so it can travel in a Bundle or an Intent. Equality and hashing depend on the id
 * alone.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actionsheet.BottomSheetAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMarkAsRead implements BottomSheetAction {
	public final String ralviLinTextId;

	public ActionMarkAsRead(final String ralviLinTextId) {
		// The check throws if the id is null, whether the id comes from a caller or from a parcel.
		Intrinsics.checkNotNullParameter(ralviLinTextId, "ralviLinTextId");
		this.ralviLinTextId = ralviLinTextId;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_mark_as_read;
	}

	@Override
	public String getLabel(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// getString resolves through the given context, so the label follows that context's
		// current locale and configuration.
		final var string = context.getString(R.string.speed_reading_mark_as_read);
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
		dest.writeString(ralviLinTextId);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof ActionMarkAsRead that)) return false;
		return Intrinsics.areEqual(ralviLinTextId, that.ralviLinTextId);
	}

	@Override
	public int hashCode() {
		// Returns the id's own hash, which is consistent with equals comparing only the id.
		return ralviLinTextId.hashCode();
	}

	@Override
	public String toString() {
		return "ActionMarkAsRead(ralviLinTextId=" + ralviLinTextId + ')';
	}

	public static final Parcelable.Creator<ActionMarkAsRead> CREATOR = new MarkAsReadCreator();

	public static final class MarkAsReadCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(final Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			final var text = parcel.readString();
			return new ActionMarkAsRead(text);
		}

		@Override
		public Object[] newArray(final int size) {
			return new ActionMarkAsRead[size];
		}
	}
}
