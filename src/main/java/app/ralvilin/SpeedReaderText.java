/*
 * Immutable pair of a text and a start index within it, with value equality over both fields.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedReaderText {
   public final String text;
   public final int    textIndex;

   public SpeedReaderText(String text, int textIndex) {
      this.text = text;
      this.textIndex = textIndex;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SpeedReaderText)) {
         return false;
      }
      SpeedReaderText other = (SpeedReaderText) obj;
      if (!Intrinsics.areEqual(this.text, other.text)) {
         return false;
      }
      return this.textIndex == other.textIndex;
   }

   @Override
   public int hashCode() {
      // The hash combines both fields: text "ab" (hash 3105) at index 2 gives 3105 * 31 + 2 =
      // 96257.
      return (this.text.hashCode() * 31) + this.textIndex;
   }

   @Override
   public String toString() {
      return "SpeedReaderText(text=" + this.text + ", textIndex=" + this.textIndex + ")";
   }
}
