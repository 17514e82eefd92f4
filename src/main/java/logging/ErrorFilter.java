/*
 * Makes isRetryable the filter test: the default isLoggable simply returns its answer for each
 * error.
 */
package logging;

/** An error filter: false from isRetryable drops that error from the logs. */
public interface ErrorFilter extends LogTree {
  boolean isRetryable(Throwable throwable);

  @Override
  default boolean isLoggable(Throwable throwable) {
    return isRetryable(throwable);
  }
}
