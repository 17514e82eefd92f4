/*
 * Splits a duration into whole hours, minutes and seconds, and shows at most hours and minutes,
 * with seconds only under a minute.
 */
package formatting

import android.content.Context
import kotlin.time.Duration

/** Formats a reading time such as "1 h 5 min", "12 min" or "40 s". */
object DurationFormatter {
  @JvmStatic
  fun format(@Suppress("UNUSED_PARAMETER") context: Context, duration: Duration): String {
    // Negative durations become "0 s". For example, 3725 s gives 1 h, 2 min and 5 s, shown as "1 h
    // 2 min" with the seconds dropped.
    val totalSeconds = duration.inWholeSeconds.coerceAtLeast(0L)
    val hours = totalSeconds / 3600
    val minutes = totalSeconds % 3600 / 60
    val seconds = totalSeconds % 60
    return when {
      hours > 0 -> if (minutes > 0) "$hours h $minutes min" else "$hours h"
      minutes > 0 -> "$minutes min"
      else -> "$seconds s"
    }
  }
}
