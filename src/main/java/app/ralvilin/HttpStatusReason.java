/*
 * Failure reason for an HTTP response, holding the URL, the status code, a report flag and a
 * cause. Equality checks all four fields in that order, and hashing combines them in the same
 * order.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class HttpStatusReason extends Reason {
   public final String url;
   public final int statusCode;
   public final boolean canReport;
   public final Throwable cause;

   public HttpStatusReason(String url, int statusCode, boolean canReport, Throwable cause) {
      // The URL is checked to be non-null; the other reference field, cause, is not checked here.
      Intrinsics.checkNotNullParameter(url, "url");
      this.url = url;
      this.statusCode = statusCode;
      this.canReport = canReport;
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpStatusReason)) {
         return false;
      } else {
         HttpStatusReason that = (HttpStatusReason)other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (this.statusCode != that.statusCode) {
            return false;
         } else if (this.canReport != that.canReport) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cause, that.cause);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in 31-based steps; the flag adds 1231 for true and 1237 for false, the
      // same values Boolean.hashCode uses.
      int result = ((this.url.hashCode() * 31 + this.statusCode) * 31 + (this.canReport ? 1231 : 1237)) * 31;
      return this.cause.hashCode() + result;
   }

   @Override
   public final String toString() {
      // The text form names the type ReasonHttpStatusCode and lists all four fields.
      return "ReasonHttpStatusCode(url=" + this.url + ", statusCode=" + this.statusCode + ", canReport=" + this.canReport + ", cause=" + this.cause + ")";
   }
}
