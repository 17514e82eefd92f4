/*
 * Reason subtype that wraps only a cause: equals compares the causes with a null-tolerant check,
 * hashCode returns the cause's hash, and toString prints it under the name ReasonInvalidUrl.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidUrlReason extends Reason {
   public final Throwable cause;

   public InvalidUrlReason(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InvalidUrlReason)) {
         return false;
      } else {
         InvalidUrlReason that = (InvalidUrlReason)other;
         return Intrinsics.areEqual(this.cause, that.cause);
      }
   }

   @Override
   public final int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "ReasonInvalidUrl(cause=" + this.cause + ")";
   }
}
