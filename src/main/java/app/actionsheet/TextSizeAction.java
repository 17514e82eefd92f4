/*
 * Bottom-sheet entry for one text size choice. It holds a numeric size, the title used as its
 * label, and whether it is the current choice, which earns a check icon. It is written to and read
 * from a parcel field by field in a fixed order. equals and hashCode cover all three fields.
 * ActionDispatcher passes the title, not the value, to its text callback.
 */
package app.actionsheet;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TextSizeAction implements SelectableAction {
    public static final Parcelable.Creator<app.actionsheet.TextSizeAction> CREATOR;
    public final boolean isSelected;
    public final float value;
    public final String title;

    public static final class TextSizeActionCreator implements Parcelable.Creator<app.actionsheet.TextSizeAction> {
        @Override
        public final app.actionsheet.TextSizeAction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow writeToParcel's order of float, string, then int; any non-zero int
            // becomes true. A null string from the parcel fails the constructor's title check.
            return new app.actionsheet.TextSizeAction(parcel.readFloat(), parcel.readString(), parcel.readInt() != 0);
        }

        @Override
        public final app.actionsheet.TextSizeAction[] newArray(int size) {
            return new app.actionsheet.TextSizeAction[size];
        }
    }

    static {
        CREATOR = new TextSizeActionCreator();
    }

    public TextSizeAction(float value, String title, boolean selected) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.value = value;
        this.title = title;
        this.isSelected = selected;
    }

    @Override
    public final int getIconRes() {
        // Selected entries get the check drawable; unselected ones return 0, the same value
        // CustomAction returns.
        int iconRes = 0;
        if (this.isSelected) {
            iconRes = R.drawable.ic_check;
        } else {
            if (this.isSelected) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return iconRes;
    }

    @Override
    public final String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.actionsheet.TextSizeAction)) {
            return false;
        }
        app.actionsheet.TextSizeAction textSizeAction = (app.actionsheet.TextSizeAction) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which matches floatToIntBits in hashCode.
        if (Float.compare(this.value, textSizeAction.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, textSizeAction.title)) {
            return false;
        }
        return this.isSelected == textSizeAction.isSelected;
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (Float.floatToIntBits(this.value) * 31 + this.title.hashCode()) * 31 + (this.isSelected ? 1231 : 1237);
    }

    public final String toString() {
        return "ActionTextSize(value=" + this.value + ", title=" + this.title + ", isSelected=" + this.isSelected + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeFloat(this.value);
        parcel.writeString(this.title);
        parcel.writeInt(this.isSelected ? 1 : 0);
    }
}
