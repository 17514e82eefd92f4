/*
 * Cause exception whose constructor rejects a null cause; the cause is held in its own field, and
 * getCause returns that field.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedCauseException2 extends CauseException {
   public final Throwable cause;

   public WrappedCauseException2(Throwable cause) {
      super(cause);
      Intrinsics.checkNotNullParameter(cause, "cause");
      this.cause = cause;
   }

   @Override
   public final Throwable getCause() {
      return this.cause;
   }
}
