/*
 * A SelectableAction that pairs a NightModeBehavior with a selected flag. ThemeLabels gives its
 * night-mode label, and equality and hashing use both fields. In a Parcel it is stored as the
 * behavior's name and then the flag as 1 or 0, which NightModeActionCreator reads back in the same
 * order.
 */
package app.preferences;

import app.actionsheet.SelectableAction;
import app.common.ThemeLabels;
import app.theming.night.NightModeBehavior;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class NightModeAction implements SelectableAction {
    public final NightModeBehavior nightModeBehavior;
    public final boolean selected;
    public static final Parcelable.Creator<NightModeAction> CREATOR = new NightModeActionCreator();

    public NightModeAction(
            NightModeBehavior nightModeBehavior, boolean selected) {
        Intrinsics.checkNotNullParameter(nightModeBehavior, "nightModeBehavior");
        this.nightModeBehavior = nightModeBehavior;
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
        return ThemeLabels.getNightModeLabel(this.nightModeBehavior, context);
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
        if (!(other instanceof NightModeAction)) {
            return false;
        }
        NightModeAction action = (NightModeAction) other;
        // The behaviors are compared by reference with !=.
        if (this.nightModeBehavior != action.nightModeBehavior) {
            return false;
        }
        return this.selected == action.selected;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode's values for true and false; a selected action whose
        // behavior hashes to 10 gives 10 * 31 + 1231 = 1541.
        return this.nightModeBehavior.hashCode() * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionNightModeBehavior(nightModeBehavior=" + this.nightModeBehavior + ", isSelected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The name must be written before the flag, because createFromParcel reads them in that
        // order.
        dest.writeString(this.nightModeBehavior.name());
        dest.writeInt(this.selected ? 1 : 0);
    }

    public static final class NightModeActionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for null; any nonzero int means selected.
            return new NightModeAction(NightModeBehavior.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new NightModeAction[size];
        }
    }
}
