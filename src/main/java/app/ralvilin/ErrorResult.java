/*
 * Wraps a required throwable as a CauseException, keeps it in its own field and returns it from
 * getCause. The null check runs only after the parent constructor has already received the value.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends CauseException {
  public final Throwable cause2;

  public ErrorResult(Throwable cause) {
    super(cause);
    Intrinsics.checkNotNullParameter(cause, "cause");
    this.cause2 = cause;
  }

  @Override
  public final Throwable getCause() {
    return this.cause2;
  }
}
