/*
 * Reason subtype that wraps only a cause: equals compares the causes with a null-tolerant check,
 * hashCode is the cause's hash, and toString prints it under the name ReasonNoInternetConnection.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetReason extends Reason {
   public final Throwable cause;

   public NoInternetReason(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoInternetReason)) {
         return false;
      } else {
         NoInternetReason that = (NoInternetReason)other;
         return Intrinsics.areEqual(this.cause, that.cause);
      }
   }

   @Override
   public final int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "ReasonNoInternetConnection(cause=" + this.cause + ")";
   }
}
