/*
 * A SelectableAction that wraps one DoNotDisturb value and a selected flag. It labels itself
 * through DoNotDisturbLabels and compares and hashes by both fields. It travels through a Parcel
 * as the value's name followed by the flag as 1 or 0, and the nested creator reads them back in
 * that same order.
 */
package app.preferences;

import app.actionsheet.SelectableAction;
import app.donotdisturb.DoNotDisturbLabels;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.vanniktech.feature.preferences.DoNotDisturb;
import kotlin.jvm.internal.Intrinsics;

public final class DoNotDisturbAction implements SelectableAction {
    public final DoNotDisturb doNotDisturb;
    public final boolean selected;
    public static final Parcelable.Creator<DoNotDisturbAction> CREATOR = new DoNotDisturbActionCreator();

    public DoNotDisturbAction(
            DoNotDisturb doNotDisturb, boolean selected) {
        Intrinsics.checkNotNullParameter(doNotDisturb, "doNotDisturb");
        this.doNotDisturb = doNotDisturb;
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
        return DoNotDisturbLabels.getLabel(this.doNotDisturb, context);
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
        if (!(other instanceof DoNotDisturbAction)) {
            return false;
        }
        DoNotDisturbAction action = (DoNotDisturbAction) other;
        // The wrapped values are compared with !=, that is, by reference.
        if (this.doNotDisturb != action.doNotDisturb) {
            return false;
        }
        return this.selected == action.selected;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode gives for true and false; a selected action
        // whose wrapped value hashes to 7 gives 7 * 31 + 1231 = 1448.
        return this.doNotDisturb.hashCode() * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionDoNotDisturbPreference(doNotDisturb=" + this.doNotDisturb + ", isSelected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must mirror createFromParcel: the name string first, then the int flag.
        dest.writeString(this.doNotDisturb.name());
        dest.writeInt(this.selected ? 1 : 0);
    }

    public static final class DoNotDisturbActionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // for a null one; any nonzero int reads back as selected.
            return new DoNotDisturbAction(DoNotDisturb.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new DoNotDisturbAction[size];
        }
    }
}
