/*
 * Immutable value for one displayed piece of text: its index, the text, a time value and a stop
 * flag, with equality and hashing over those four fields.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedReaderTextSegment {
   /**
    * The placeholder has index -1, a single space as text, time 750 and shouldStop false.
    */
   public static final SpeedReaderTextSegment EMPTY = new SpeedReaderTextSegment(-1, " ", 750L, false);
   /** The same placeholder. */
   public static final SpeedReaderTextSegment DEFAULT = EMPTY;
   public final int index;
   public final String text;
   public final long time;
   public final boolean shouldStop;
   /** The text, as the reader binding reads it. */
   public final String key;

   public SpeedReaderTextSegment(int index, String text, long time, boolean shouldStop) {
      this.index = index;
      this.text = text;
      this.time = time;
      this.shouldStop = shouldStop;
      // key always equals text and is left out of equals and hashCode.
      this.key = text;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SpeedReaderTextSegment)) {
         return false;
      }
      SpeedReaderTextSegment other = (SpeedReaderTextSegment) obj;
      if (this.index != other.index) {
         return false;
      }
      if (!Intrinsics.areEqual(this.text, other.text)) {
         return false;
      }
      if (this.time != other.time) {
         return false;
      }
      return this.shouldStop == other.shouldStop;
   }

   @Override
   public int hashCode() {
      int result = (this.index * 31 + this.text.hashCode()) * 31;
      long time = this.time;
      // time is folded to an int as its high half XOR its low half. shouldStop adds 1231 for true
      // and 1237 for false, the same values Long and Boolean hashing use.
      return (((result + ((int) (time ^ (time >>> 32)))) * 31) + (this.shouldStop ? 1231 : 1237));
   }

   @Override
   public String toString() {
      return "SpeedReaderTextSegment(index=" + this.index + ", text=" + this.text + ", time=" + this.time + ", shouldStop=" + this.shouldStop + ")";
   }
}
