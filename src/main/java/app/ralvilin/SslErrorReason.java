/*
 * Failure reason holding an SSLException and an error string. equals compares both with a
 * null-tolerant check, and toString prints them under the name ReasonSslError.
 */
package app.ralvilin;

import javax.net.ssl.SSLException;
import kotlin.jvm.internal.Intrinsics;

public final class SslErrorReason extends Reason {
   public final SSLException cause;
   public final String error;

   public SslErrorReason(SSLException cause, String error) {
      this.cause = cause;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SslErrorReason)) {
         return false;
      } else {
         SslErrorReason that = (SslErrorReason)other;
         if (!Intrinsics.areEqual(this.cause, that.cause)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.error, that.error);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as cause times 31 plus error, in the same field order that equals
      // checks.
      return this.cause.hashCode() * 31 + this.error.hashCode();
   }

   @Override
   public final String toString() {
      return "ReasonSslError(cause=" + this.cause + ", error=" + this.error + ")";
   }
}
