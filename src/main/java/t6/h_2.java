package t6;

import logging.LogTree;

/** An error filter: false from a(Throwable) drops that error from the logs. */
public interface h_2 extends LogTree {
  boolean a(Throwable throwable);

  @Override
  default boolean isLoggable(Throwable throwable) {
    return a(throwable);
  }
}
