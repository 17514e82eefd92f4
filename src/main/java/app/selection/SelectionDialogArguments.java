/*
 * Carries a selection dialog's texts through a Bundle as a Parcelable; writeToParcel and CREATOR
 * must keep the same field order, since a Parcel is read back by position.
 */
package app.selection;

import android.os.Parcel;
import android.os.Parcelable;

/** The texts of a selection dialog and the kind of selection it edits. */
public final class SelectionDialogArguments implements Parcelable {
    public final String title;
    public final String positiveText;
    public final String negativeText;
    public final Object selectionType;

    public SelectionDialogArguments(String title, String positiveText, String negativeText, Object selectionType) {
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.selectionType = selectionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(positiveText);
        dest.writeString(negativeText);
        // writeValue records the value's type with it, so selectionType must be a kind that Parcel
        // can write, or writing throws.
        dest.writeValue(selectionType);
    }

    public static final Creator<SelectionDialogArguments> CREATOR = new Creator<SelectionDialogArguments>() {
        @Override
        public SelectionDialogArguments createFromParcel(Parcel source) {
            // Reads the title, positive and negative texts in write order; the class loader lets
            // readValue rebuild a Parcelable selectionType, and null strings come back as null.
            return new SelectionDialogArguments(source.readString(), source.readString(), source.readString(), source.readValue(SelectionDialogArguments.class.getClassLoader()));
        }

        @Override
        public SelectionDialogArguments[] newArray(int size) {
            return new SelectionDialogArguments[size];
        }
    };
}
