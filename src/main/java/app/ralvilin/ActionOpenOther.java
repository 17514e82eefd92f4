/*
 * Bottom-sheet action for handing a file to another app. It carries the file's name, its absolute
 * path and an optional MIME type. It supplies the sheet's icon and label and is Parcelable so it
 * can be passed between components. equals, hashCode and toString cover all three fields, and
 * mimeType is the only field allowed to be null.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actionsheet.BottomSheetAction;

import kotlin.jvm.internal.Intrinsics;

public final class ActionOpenOther implements BottomSheetAction {
	public final String fileName;
	public final String absolutePath;
	public final String mimeType;

	public ActionOpenOther(final String fileName, final String absolutePath, final String mimeType) {
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		// The name and path must be non-null, but mimeType is accepted as null without a check.
		Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");
		this.fileName = fileName;
		this.absolutePath = absolutePath;
		this.mimeType = mimeType;
	}

	@Override
	public int getIconRes() {
		return R.drawable.ic_open_in_other_app;
	}

	@Override
	public String getLabel(final Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		final var string = context.getString(R.string.open_in_other_app);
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
		// The field order here (name, path, type) must match the reads in OpenOtherCreator, and
		// writeString also accepts a null mimeType.
		dest.writeString(fileName);
		dest.writeString(absolutePath);
		dest.writeString(mimeType);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof ActionOpenOther that)) return false;
		return Intrinsics.areEqual(fileName, that.fileName) && Intrinsics.areEqual(absolutePath, that.absolutePath) && Intrinsics.areEqual(mimeType, that.mimeType);
	}

	@Override
	public int hashCode() {
		int result = fileName.hashCode();
		result = 31 * result + absolutePath.hashCode();
		// A null mimeType adds 0, so an action without a type still hashes: a name hash of 3 and a
		// path hash of 4 give (31*3+4)*31+0 = 3007.
		result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "ActionOpenOther(fileName=" + fileName + ", absolutePath=" + absolutePath + ", mimeType=" + mimeType + ')';
	}

	public static final Parcelable.Creator<ActionOpenOther> CREATOR = new OpenOtherCreator();

	public static final class OpenOtherCreator implements Parcelable.Creator {
		@Override
		public Object createFromParcel(final Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			final var fileName = parcel.readString();
			final var absolutePath = parcel.readString();
			final var mimeType = parcel.readString();
			return new ActionOpenOther(fileName, absolutePath, mimeType);
		}

		@Override
		public Object[] newArray(final int size) {
			return new ActionOpenOther[size];
		}
	}
}
