package app.ralvilin;

import io.ktor.client.plugins.SendCountExceedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Failure reason for too many redirects; equals and hashCode depend only on the cause, so
 * reasons with equal causes are equal.
 */
public final class TooManyRedirectsReason extends Reason {
   public final SendCountExceedException cause;

   public TooManyRedirectsReason(SendCountExceedException cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TooManyRedirectsReason)) {
         return false;
      } else {
         TooManyRedirectsReason that = (TooManyRedirectsReason)other;
         return Intrinsics.areEqual(this.cause, that.cause);
      }
   }

   @Override
   public final int hashCode() {
      return this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "ReasonTooManyRedirects(cause=" + this.cause + ")";
   }
}
