/*
 * Bottom-sheet action that marks one speed-reading text as unread again, with its own icon and
 * label. Its only state is the text id. That id is all that writeToParcel stores and all that
 * equals, hashCode and toString use. Two instances for the same text are therefore
 * interchangeable.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actionsheet.BottomSheetAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMarkAsUnread implements BottomSheetAction {
	public final String ralviLinTextId;

	public ActionMarkAsUnread(final String ralviLinTextId) {
		// A null id makes this check throw, whether it comes from a caller or from a parcel.
		Intrinsics.checkNotNullParameter(ralviLinTextId, "ralviLinTextId");
		this.ralviLinTextId = ralviLinTextId;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_mark_as_unread;
	}

	@Override
	public String getLabel(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// The label is looked up on each call from the passed context, so it reflects that
		// context's locale.
		final var string = context.getString(R.string.speed_reading_mark_as_unread);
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
		if (!(o instanceof ActionMarkAsUnread that)) return false;
		return Intrinsics.areEqual(ralviLinTextId, that.ralviLinTextId);
	}

	@Override
	public int hashCode() {
		return ralviLinTextId.hashCode();
	}

	@Override
	public String toString() {
		return "ActionMarkAsUnread(ralviLinTextId=" + ralviLinTextId + ')';
	}

	public static final Parcelable.Creator<ActionMarkAsUnread> CREATOR = new MarkAsUnreadCreator();

	public static final class MarkAsUnreadCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(final Parcel parcel) {
			// Mirrors writeToParcel: one string is read and one action is built from it.
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			final var text = parcel.readString();
			return new ActionMarkAsUnread(text);
		}

		@Override
		public Object[] newArray(final int size) {
			return new ActionMarkAsUnread[size];
		}
	}
}
