/*
 * Static entry points for Java callers: log writes at info level with an optional throwable, and
 * error writes at error level with a required one.
 */
package app.logging

import timber.log.Timber

/** The app's log, through Timber. */
object Logger {
  @JvmStatic @JvmOverloads fun log(tag: String, message: String, throwable: Throwable? = null) = Timber.tag(tag).i(throwable, message)

  @JvmStatic fun error(tag: String, message: String, throwable: Throwable) = Timber.tag(tag).e(throwable, message)
}
