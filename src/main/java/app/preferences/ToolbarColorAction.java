/*
 * A SelectableAction that holds one ToolbarColor and a selected flag. ThemeLabels supplies its
 * toolbar-color label, and equality and hashing use both fields. The Parcel form is the color's
 * name and then the flag as 1 or 0, and ToolbarColorActionCreator reads them back in that order.
 */
package app.preferences;

import app.actionsheet.SelectableAction;
import app.common.ThemeLabels;
import app.theming.ToolbarColor;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarColorAction implements SelectableAction {
    public final ToolbarColor toolbarColor;
    public final boolean selected;
    public static final Parcelable.Creator<ToolbarColorAction> CREATOR = new ToolbarColorActionCreator();

    public ToolbarColorAction(
            ToolbarColor toolbarColor, boolean selected) {
        Intrinsics.checkNotNullParameter(toolbarColor, "toolbarColor");
        this.toolbarColor = toolbarColor;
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
        return ThemeLabels.getToolbarColorLabel(this.toolbarColor, context);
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
        if (!(other instanceof ToolbarColorAction)) {
            return false;
        }
        ToolbarColorAction action = (ToolbarColorAction) other;
        // The colors are compared by reference with !=.
        if (this.toolbarColor != action.toolbarColor) {
            return false;
        }
        return this.selected == action.selected;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 equal Boolean.hashCode for true and false; a selected action whose color
        // hashes to 5 gives 5 * 31 + 1231 = 1386.
        return this.toolbarColor.hashCode() * 31 + (this.selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionToolbarColor(toolbarColor=" + this.toolbarColor + ", isSelected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The name goes first and the flag second, mirroring the reads in createFromParcel.
        dest.writeString(this.toolbarColor.name());
        dest.writeInt(this.selected ? 1 : 0);
    }

    public static final class ToolbarColorActionCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An unknown name makes valueOf throw IllegalArgumentException and null makes it throw
            // NullPointerException; any nonzero int restores the action as selected.
            return new ToolbarColorAction(ToolbarColor.valueOf(parcel.readString()), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new ToolbarColorAction[size];
        }
    }
}
