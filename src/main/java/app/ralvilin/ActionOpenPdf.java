/*
 * Describes an open action for a stored file, offered in a bottom sheet with a fixed icon and the
 * shared open label, and carries the file name, absolute path and optional MIME type across
 * Android parcels. writeToParcel writes the three strings in the order fileName, absolutePath,
 * mimeType. ParcelCreator reads them back in that same order into the constructor, so the two must
 * change together. Equality and hashing cover all three fields.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actionsheet.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionOpenPdf implements BottomSheetAction {
    /**
     * Android looks up this static CREATOR field when rebuilding the action from a parcel, so it
     * must stay public and static.
     */
    public static final Parcelable.Creator<ActionOpenPdf> CREATOR = new ParcelCreator();
    public final String fileName;
    public final String absolutePath;
    public final String mimeType;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override public Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order; a null fileName or absolutePath read from the parcel fails the
            // constructor's not-null checks.
            return new ActionOpenPdf(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override public Object[] newArray(final int size) {
            return new ActionOpenPdf[size];
        }
    }

    public ActionOpenPdf(final String fileName, final String absolutePath, final String mimeType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(absolutePath, "absolutePath");

        this.fileName = fileName;
        this.absolutePath = absolutePath;
        // mimeType is the only field left unchecked, so it may be null.
        this.mimeType = mimeType;
    }

    @Override public int getIconRes() {
        return R.drawable.vector_icon_ralvilin_actionsheet_open_pdf;
    }

    @Override public String getLabel(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String label = context.getString(R.string.vector_button_open);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionOpenPdf)) {
            return false;
        }
        final ActionOpenPdf that = (ActionOpenPdf) other;
        if (!Intrinsics.areEqual(fileName, that.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(absolutePath, that.absolutePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(mimeType, that.mimeType)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        // Example: with mimeType null the result is (31 * fileName hash + absolutePath hash) * 31,
        // since a null mimeType adds 0.
        final int result = (fileName.hashCode() * 31 + absolutePath.hashCode()) * 31;
        return result + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override public String toString() {
        return "ActionOpenPdf(fileName=" + fileName + ", absolutePath=" + absolutePath + ", mimeType=" + mimeType + ")";
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(fileName);
        dest.writeString(absolutePath);
        dest.writeString(mimeType);
    }
}
