/*
 * A SelectableAction that wraps one FontSize and a selected flag. FontSizeLabels supplies its
 * label, and equality and hashing use both fields. Parceling writes the FontSize's name and then
 * the flag as 1 or 0, and FontSizeActionCreator reads them back in that order.
 */
package app.preferences;

import app.actionsheet.SelectableAction;
import app.common.FontSizeLabels;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FontSizeAction implements SelectableAction {
    public final FontSize fontSizePreference;
    public final boolean selected;
    public static final Parcelable.Creator<FontSizeAction> CREATOR = new FontSizeActionCreator();

    public FontSizeAction(
            FontSize fontSizePreference, boolean selected) {
        Intrinsics.checkNotNullParameter(fontSizePreference, "fontSizePreference");
        this.fontSizePreference = fontSizePreference;
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public String getLabel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return FontSizeLabels.getLabel(this.fontSizePreference, context);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontSizeAction)) {
            return false;
        }
        FontSizeAction action = (FontSizeAction) other;
        // The FontSize values are compared by reference with !=.
        if (this.fontSizePreference != action.fontSizePreference) {
            return false;
        }
        return this.selected == action.selected;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 match Boolean.hashCode for true and false; an unselected action whose
        // FontSize hashes to 3 gives 3 * 31 + 1237 = 1330.
        return this.fontSizePreference.hashCode() * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionFontSizePreference(fontSizePreference=" + this.fontSizePreference + ", isSelected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order, name then flag, must stay in step with createFromParcel.
        dest.writeString(this.fontSizePreference.name());
        dest.writeInt(this.selected ? 1 : 0);
    }

    public static final class FontSizeActionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An unknown name makes valueOf throw IllegalArgumentException and a null one
            // NullPointerException; the flag counts as selected for any nonzero int.
            return new FontSizeAction(FontSize.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new FontSizeAction[size];
        }
    }
}
