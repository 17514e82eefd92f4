/*
 * A singleton bottom-sheet action labelled with the custom string and an icon resource of 0. It
 * can go into a parcel but carries no data: writing stores a single int and reading consumes it
 * and returns INSTANCE, so the singleton survives a parcel round trip. ActionDispatcher answers it
 * by opening a numeric input dialog.
 */
package app.actionsheet;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAction implements BottomSheetAction {
    public static final app.actionsheet.CustomAction INSTANCE = new app.actionsheet.CustomAction();
    public static final Parcelable.Creator<app.actionsheet.CustomAction> CREATOR;

    public static final class CustomActionCreator implements Parcelable.Creator<app.actionsheet.CustomAction> {
        @Override
        public final app.actionsheet.CustomAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The int is read only to keep the parcel position in step with writeToParcel; its
            // value is ignored.
            parcel.readInt();
            return app.actionsheet.CustomAction.INSTANCE;
        }

        @Override
        public final app.actionsheet.CustomAction[] newArray(int i10) {
            return new app.actionsheet.CustomAction[i10];
        }
    }

    static {
        CREATOR = new CustomActionCreator();
    }

    @Override
    public final int getIconRes() {
        return 0;
    }

    @Override
    public final String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.actionsheet.CustomAction)) {
            return false;
        }
        // Every CustomAction equals every other, which matches the constant hashCode below.
        return true;
    }

    public final int hashCode() {
        return -777820349;
    }

    public final String toString() {
        return "ActionCustom";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i10) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This single int is the one value createFromParcel consumes.
        parcel.writeInt(1);
    }
}
