/*
 * Cause exception built with a null cause, so getCause on it returns null.
 */
package app.ralvilin;

public final class EmptyCauseException extends CauseException {
   protected EmptyCauseException() {
      super(null);
   }
}
