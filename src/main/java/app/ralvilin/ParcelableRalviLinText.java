/*
 * Flat, parcelable snapshot of a RalviLinText: from turns the model's paths into strings and its
 * created instant into epoch milliseconds, so every field fits a Parcel. writeToParcel and
 * Creator.createFromParcel must agree field for field. The order is three strings, two ints, a
 * long, the read flag as an int, three nullable strings, then each nullable page as a presence int
 * and its value. Equality and hashing cover all twelve fields. RalviLinTextMapper2 turns a
 * snapshot back into a model.
 */
package app.ralvilin;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableRalviLinText implements Parcelable {
   public final String id;
   public final String display;
   public final String text;
   public final int textIndex;
   public final int maxIndex;
   /**
    * Creation time in epoch milliseconds, as set by from and read back with readLong.
    */
   public final long created;
   public final boolean read;
   /**
    * Paths are kept in their string form and are null when the model has no path.
    */
   public final String textPath;
   public final String sourcePath;
   public final String mimeType;
   public final Integer sourceStartPage;
   public final Integer sourceEndPage;
   /**
    * Parcelable needs this static CREATOR to rebuild instances, and its read order must match
    * writeToParcel.
    */
   public static final Parcelable.Creator<ParcelableRalviLinText> CREATOR = new Creator();

   public ParcelableRalviLinText(String id, String display, String text, int textIndex, int maxIndex, long created, boolean read, String textPath, String sourcePath, String mimeType, Integer sourceStartPage, Integer sourceEndPage) {
      // Only id, display and text are checked for null; the remaining reference fields may be
      // null.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(display, "display");
      Intrinsics.checkNotNullParameter(text, "text");
      this.id = id;
      this.display = display;
      this.text = text;
      this.textIndex = textIndex;
      this.maxIndex = maxIndex;
      this.created = created;
      this.read = read;
      this.textPath = textPath;
      this.sourcePath = sourcePath;
      this.mimeType = mimeType;
      this.sourceStartPage = sourceStartPage;
      this.sourceEndPage = sourceEndPage;
   }

   /** The snapshot of a text (paths as strings, created as epoch milliseconds). */
   public static ParcelableRalviLinText from(RalviLinText text) {
      // A null textPath or sourcePath stays null instead of becoming a string.
      return new ParcelableRalviLinText(text.textId, text.displayName, text.textContent, text.textIndex, text.maxIndex, text.created.toEpochMilliseconds(), text.read, text.textPath == null ? null : text.textPath.toString(), text.sourcePath == null ? null : text.sourcePath.toString(), text.mimeType, text.sourceStartPage, text.sourceEndPage);
   }

   @Override
   public final int describeContents() {
      // Only strings and primitives are written, with no file descriptors, so the content flags
      // are 0.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ParcelableRalviLinText)) {
         return false;
      } else {
         ParcelableRalviLinText that = (ParcelableRalviLinText) other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (this.textIndex != that.textIndex) {
            return false;
         } else if (this.maxIndex != that.maxIndex) {
            return false;
         } else if (this.created != that.created) {
            return false;
         } else if (this.read != that.read) {
            return false;
         } else if (!Intrinsics.areEqual(this.textPath, that.textPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourcePath, that.sourcePath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceStartPage, that.sourceStartPage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sourceEndPage, that.sourceEndPage);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = ((((this.id.hashCode() * 31 + this.display.hashCode()) * 31 + this.text.hashCode()) * 31 + this.textIndex) * 31 + this.maxIndex) * 31;
      // Folds the long created into an int by XOR of its high and low 32 bits, as Long.hashCode
      // does; for example 4294967297 (high 1, low 1) folds to 0.
      result = ((result + (int) (this.created ^ this.created >>> 32)) * 31 + (this.read ? 1231 : 1237)) * 31;
      // Nullable fields add 0 when null.
      result = (result + (this.textPath == null ? 0 : this.textPath.hashCode())) * 31;
      result = (result + (this.sourcePath == null ? 0 : this.sourcePath.hashCode())) * 31;
      result = (result + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
      result = (result + (this.sourceStartPage == null ? 0 : this.sourceStartPage.hashCode())) * 31;
      return result + (this.sourceEndPage == null ? 0 : this.sourceEndPage.hashCode());
   }

   @Override
   public final String toString() {
      return "ParcelableRalviLinText(id=" + this.id + ", display=" + this.display + ", text=" + this.text + ", textIndex=" + this.textIndex + ", maxIndex=" + this.maxIndex + ", created=" + this.created + ", read=" + this.read + ", textPath=" + this.textPath + ", sourcePath=" + this.sourcePath + ", mimeType=" + this.mimeType + ", sourceStartPage=" + this.sourceStartPage + ", sourceEndPage=" + this.sourceEndPage + ")";
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The parcel must not be null; the check reports it under the name dest.
      Intrinsics.checkNotNullParameter(parcel, "dest");
      parcel.writeString(this.id);
      parcel.writeString(this.display);
      parcel.writeString(this.text);
      parcel.writeInt(this.textIndex);
      parcel.writeInt(this.maxIndex);
      parcel.writeLong(this.created);
      // The boolean is written as 1 or 0; createFromParcel treats any nonzero int as true.
      parcel.writeInt(this.read ? 1 : 0);
      parcel.writeString(this.textPath);
      parcel.writeString(this.sourcePath);
      parcel.writeString(this.mimeType);
      // nullable pages are written as a presence flag followed by the value
      Integer page = this.sourceStartPage;
      // For example, a start page of 5 writes 1 then 5, and a missing page writes only 0. The
      // reader must test the flag before it reads a value.
      if (page == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(page);
      }

      // The end page follows the start page with the same scheme; swapping these two blocks would
      // swap the pages on read.
      page = this.sourceEndPage;
      if (page == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         parcel.writeInt(page);
      }

   }

   /**
    * Parcel stores no field names, so reordering one side misreads every later field.
    */
   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public final ParcelableRalviLinText createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right. This one expression reads id, display and text,
         // the two ints, created, read and the three strings, then each page flag, reading the
         // page only when the flag is nonzero.
         return new ParcelableRalviLinText(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : parcel.readInt(), parcel.readInt() == 0 ? null : parcel.readInt());
      }

      @Override
      public final ParcelableRalviLinText[] newArray(int size) {
         // Returns an array of the requested size with every entry null, as Parcelable.Creator
         // requires.
         return new ParcelableRalviLinText[size];
      }
   }
}
