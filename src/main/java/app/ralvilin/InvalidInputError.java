/*
 * Wraps a required throwable as a CauseException, keeps it in a field of its own and returns that
 * field from getCause.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidInputError extends CauseException {
  public final Throwable cause4;

  public InvalidInputError(Throwable cause) {
    super(cause);
    Intrinsics.checkNotNullParameter(cause, "cause");
    this.cause4 = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause4;
  }
}
