/*
 * Abstract checked exception that stores its cause in a public field and returns that field from
 * getCause.
 */
package app.ralvilin;

public abstract class CauseException extends Exception {
   public final Throwable cause;

   public CauseException(Throwable cause) {
      super(cause);
      this.cause = cause;
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }
}
