/*
 * Fans one Timber call out to several LogTree members after a veto pass; only lines carrying a
 * throwable are checked.
 */
package logtree;

import java.util.ArrayList;
import java.util.List;
import logging.LogTree;
import timber.log.Timber;

/**
 * A Timber tree over a list of {@link LogTree}s. A log line with an error that any member rejects is
 * dropped; every other line goes to each member.
 */
public final class TreeGroup extends Timber.Tree {
  public final List<LogTree> trees;

  public TreeGroup(List<? extends LogTree> trees) {
    // Copies the list, so later changes to the caller's list don't reach the group.
    this.trees = new ArrayList<>(trees);
  }

  @Override
  protected void log(int priority, String tag, String message, Throwable throwable) {
    if (throwable != null) {
      for (LogTree tree : trees) {
        // The first member that rejects the error ends the call before any member logs; with no
        // members, nothing is logged.
        if (!tree.isLoggable(throwable)) {
          return;
        }
      }
    }
    for (LogTree tree : trees) {
      tree.log(priority, tag, message, throwable);
    }
  }
}
