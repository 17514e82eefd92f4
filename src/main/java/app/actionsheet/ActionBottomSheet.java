/*
 * Holds the title, layout and action list for one bottom sheet and carries them across a Parcel,
 * so they can travel inside a fragment's argument Bundle. writeToParcel writes the title, the
 * layout name, the action count and then each action. The creator reads them back in that same
 * order to build a new instance. equals, hashCode and toString are value-based over the three
 * fields.
 */
package app.actionsheet;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActionBottomSheet implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ActionBottomSheet> CREATOR = new ParcelCreator();
    public final List<BottomSheetAction> actions;
    public final BottomSheetLayout layout;
    public final String title;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String title = parcel.readString();
            // The layout travels as its enum name, so valueOf throws IllegalArgumentException for
            // a name that no longer exists in BottomSheetLayout.
            BottomSheetLayout layout = BottomSheetLayout.valueOf(parcel.readString());
            int size = parcel.readInt();
            ArrayList list = new ArrayList(size);
            for (int index = 0; index != size; index++) {
                // Each action is read with this class's loader, mirroring the writeParcelable
                // calls in writeToParcel; the read order must stay title, layout, count, actions.
                list.add(parcel.readParcelable(ActionBottomSheet.class.getClassLoader()));
            }
            return new ActionBottomSheet(title, layout, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ActionBottomSheet[size];
        }
    }

    public ActionBottomSheet(String title, BottomSheetLayout layout, List<? extends BottomSheetAction> actions) {
        this.title = title;
        this.layout = layout;
        // The caller's list is stored as is, not copied, so later changes to it show through this
        // sheet.
        this.actions = (List<BottomSheetAction>) actions;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBottomSheet)) {
            return false;
        }
        ActionBottomSheet actionBottomSheet = (ActionBottomSheet) obj;
        if (!Objects.equals(this.title, actionBottomSheet.title)) {
            return false;
        }
        return this.layout == actionBottomSheet.layout && Objects.equals(this.actions, actionBottomSheet.actions);
    }

    @Override
    public final int hashCode() {
        // Computed as (title hash * 31 + layout hash) * 31 + actions hash; unlike equals, this
        // needs title, layout and actions to be non-null.
        return this.actions.hashCode() + ((this.layout.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActionBottomSheet(title=" + this.title + ", layout=" + this.layout + ", actions=" + this.actions + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        // Writing name() pairs with valueOf in the creator; layout must be non-null here.
        parcel.writeString(this.layout.name());
        parcel.writeInt(this.actions.size());
        for (Parcelable parcelable : this.actions) {
            parcel.writeParcelable(parcelable, flags);
        }
    }
}
