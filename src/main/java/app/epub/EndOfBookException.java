/*
 * A checked exception with the fixed message "End of book" and no cause.
 */
package app.epub;

/** Thrown by BookReader.readSection past the last section. */
public final class EndOfBookException extends Exception {
    public EndOfBookException() {
        super("End of book");
    }
}
