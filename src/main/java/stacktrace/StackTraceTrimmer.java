/*
 * A single-method interface that takes a stack trace array and returns a shortened one.
 */
package stacktrace;

/** Shortens an overly long stack trace. */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
