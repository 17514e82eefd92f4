/*
 * Logcat output as a single shared LogTree; the priority, tag and message are written.
 */
package logging;

import android.util.Log;

/** Writes every log line to Logcat. */
public final class ConsoleLogTree implements LogTree {
  public static final ConsoleLogTree INSTANCE = new ConsoleLogTree();

  private ConsoleLogTree() {}

  @Override
  public void log(int priority, String tag, String message, Throwable throwable) {
    // A null tag becomes "RalviLin".
    Log.println(priority, tag != null ? tag : "RalviLin", message);
  }
}
