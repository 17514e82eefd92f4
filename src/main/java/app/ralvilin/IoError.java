/*
 * Wraps a required throwable as a CauseException and returns the same stored throwable from
 * getCause.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class IoError extends CauseException {
  public final Throwable cause3;

  public IoError(Throwable cause) {
    super(cause);
    Intrinsics.checkNotNullParameter(cause, "cause");
    this.cause3 = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause3;
  }
}
