/*
 * Bridges LogTree to a single accepts test: isLoggable simply returns accepts for each throwable.
 */
package app.retry;

import logging.LogTree;

/** An error filter: false from accepts(Throwable) drops that error from the logs. */
public interface RetryFilter extends LogTree {
  boolean accepts(Throwable throwable);

  @Override
  default boolean isLoggable(Throwable throwable) {
    return accepts(throwable);
  }
}
