/*
 * Wraps a throwable as a CauseException without storing or overriding anything.
 */
package app.ralvilin;

public final class UnknownError extends CauseException {
  public UnknownError(Throwable cause) {
    super(cause);
  }
}
