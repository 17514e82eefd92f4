/*
 * from returns the Logger that Logger.get provides for the given context.
 */
package core

import android.content.Context
import app.util.Logger

/** The app's dependencies seen from a context (theme, logger, configuration). */
object AppComponents {
  @JvmStatic
  fun from(context: Context): Logger = Logger.get(context)
}
