/*
 * Writes each Timber log line as plain text into a rotating set of files through
 * java.util.logging's FileHandler. The handler is opened lazily inside the synchronized log
 * method, so making the directory, the first open and every write happen under one lock. Each line
 * is formatted here as time, priority letter, tag and message. The custom Formatter only appends a
 * newline, and every line is flushed at once.
 */
package logging;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import timber.log.Timber;

/**
 * A Timber tree that appends every log line to rotating files in {@code directory}: at most
 * {@code fileCount} files named by {@link #getFilePattern()} ("%g" is the file index, 0 the newest).
 * The directory and the files are made on the first line.
 */
public final class FileLoggingTree extends Timber.Tree {
  /**
   * Each file is capped at 256 × 1024 = 262144 bytes; past that FileHandler rotates, keeping at
   * most fileCount files.
   */
  private static final int FILE_SIZE_LIMIT = 256 * 1024;
  /**
   * Indexed by the Android log priority: VERBOSE 2 through ASSERT 7 map to V, D, I, W, E and A,
   * and indices 0 and 1 also give V.
   */
  private static final String[] PRIORITIES = {"V", "V", "V", "D", "I", "W", "E", "A"};

  public final File directory;
  public final int fileCount;
  private FileHandler handler;

  public FileLoggingTree(File directory, int fileCount) {
    this.directory = directory;
    this.fileCount = fileCount;
  }

  public int getFileCount() {
    return fileCount;
  }

  public String getFilePattern() {
    return new File(directory, "log.%g.txt").getAbsolutePath();
  }

  @Override
  protected synchronized void log(int priority, String tag, String message, Throwable throwable) {
    try {
      if (handler == null) {
        // If the directory can't be made, this line is dropped and handler stays null, so the next
        // call tries again.
        if (!directory.isDirectory() && !directory.mkdirs()) {
          return;
        }
        // append=true keeps what the files already hold, so lines from earlier handlers stay
        // instead of log.0.txt being truncated.
        handler = new FileHandler(getFilePattern(), FILE_SIZE_LIMIT, fileCount, true);
        handler.setFormatter(new Formatter() {
          @Override
          public String format(LogRecord record) {
            return record.getMessage() + "\n";
          }
        });
      }
    } catch (IOException e) {
      // A failed open also drops only this line; handler is still null, so the open is retried on
      // the next call.
      return;
    }
    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    // Example: priority 6 gives "E", and a priority outside 0..7 gives "?".
    String level = priority >= 0 && priority < PRIORITIES.length ? PRIORITIES[priority] : "?";
    // A null tag falls back to "RalviLin".
    handler.publish(new LogRecord(Level.INFO, time + " " + level + "/" + (tag != null ? tag : "RalviLin") + ": " + message));
    handler.flush();
  }
}
