/*
 * Describes an open action for a web address, shown in a bottom sheet with a fixed icon and the
 * same open label as ActionOpenPdf, and carries its url across Android parcels. The url is the
 * whole state: writeToParcel writes it, ParcelCreator reads it back, and equality and hashing
 * compare only it.
 */
package app.ralvilin;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.actionsheet.BottomSheetAction;
import kotlin.jvm.internal.Intrinsics;

public final class ActionOpenWeb implements BottomSheetAction {
    /**
     * Android looks up this static CREATOR field to rebuild the action from a parcel.
     */
    public static final Parcelable.Creator<ActionOpenWeb> CREATOR = new ParcelCreator();
    public final String url;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string read from the parcel makes the constructor's not-null check throw.
            return new ActionOpenWeb(parcel.readString());
        }

        @Override
        public Object[] newArray(final int size) {
            return new ActionOpenWeb[size];
        }
    }

    public ActionOpenWeb(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public int getIconRes() {
        return R.drawable.vector_icon_ralvilin_actionsheet_open_web;
    }

    @Override
    public String getLabel(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final String label = context.getString(R.string.vector_button_open);
        Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionOpenWeb)) {
            return false;
        }
        final ActionOpenWeb that = (ActionOpenWeb) other;
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only url, matching equals, so equal actions hash alike.
        return url.hashCode();
    }

    @Override
    public String toString() {
        return "ActionOpenWeb(url=" + url + ")";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the single field that createFromParcel reads.
        dest.writeString(url);
    }
}
