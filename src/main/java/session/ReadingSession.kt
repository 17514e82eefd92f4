/*
 * isRunning starts true and only stop() can clear it; each stop() call runs onStop again, if one
 * is set.
 */
package session

/** One reading of a text on the reading page; stop() ends it and runs onStop. */
class ReadingSession {
  var onStop: (() -> Unit)? = null

  var isRunning: Boolean = true
    private set

  fun stop() {
    isRunning = false
    onStop?.invoke()
  }
}
