/*
 * Both defaults do nothing in effect: isLoggable lets every error through and log writes nothing,
 * so a member overrides only the side it needs.
 */
package logging;

/**
 * A member of a {@link logtree.TreeGroup}: a tree that writes log lines somewhere, or a filter that
 * decides which errors get logged (a filter returns false from isLoggable to drop that error).
 */
public interface LogTree {
  default boolean isLoggable(Throwable throwable) {
    return true;
  }

  default void log(int priority, String tag, String message, Throwable throwable) {
  }
}
