/*
 * Lets Java code hold and compare kotlin.time.Duration values as boxed raw longs. The companion's
 * encode and decode convert between a Duration and its raw long. duration, compareTo and toString
 * all go through decode, while equals and hashCode use the raw bits.
 */
package app.util

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * A kotlin.time.Duration as Java code holds it: Java cannot reach the members of the value class,
 * so this boxes its raw value (nanoseconds shl 1, or milliseconds shl 1 plus 1, as the stdlib
 * stores it) and reads it.
 */
class BoxedDuration(@JvmField val rawValue: Long) : Comparable<BoxedDuration> {

  /**
   * Decoded again on every read; nothing is cached.
   */
  val duration: Duration get() = decode(rawValue)

  /**
   * Compares decoded durations instead of raw bits, because the two units are not ordered by their
   * bits. For example, a millisecond-form raw near 9.2e12 stands for a longer time than a
   * nanosecond-form raw near 9.2e18.
   */
  override fun compareTo(other: BoxedDuration): Int = compare(rawValue, other.rawValue)

  /**
   * Compares raw bits, unlike compareTo, which compares decoded durations.
   */
  override fun equals(other: Any?): Boolean = other is BoxedDuration && other.rawValue == rawValue

  override fun hashCode(): Int = rawValue.hashCode()

  override fun toString(): String = duration.toString()

  companion object {
    /** Raw value of Duration.INFINITE. */
    @JvmField val INFINITE: Long = encode(Duration.INFINITE)
    /** Raw value of -Duration.INFINITE. */
    @JvmField val NEG_INFINITE: Long = encode(-Duration.INFINITE)

    /** inWholeMilliseconds of a raw value. */
    @JvmStatic fun inWholeMilliseconds(raw: Long): Long = decode(raw).inWholeMilliseconds

    /** compareTo of two raw values. */
    @JvmStatic fun compare(raw: Long, other: Long): Int = decode(raw).compareTo(decode(other))

    // The low bit picks the unit: 0 means the upper bits are nanoseconds and 1 means milliseconds.
    // shr keeps the sign of negative values. Example: raw 3_000_000_000 is even, so it decodes to
    // 1_500_000_000 ns, which is 1.5 s.
    @JvmStatic fun decode(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** Raw value of a Duration: nanoseconds when they fit, as the stdlib stores it. */
    @JvmStatic fun encode(duration: Duration): Long {
      // Infinite durations map to the extreme odd raw values, which are the same values INFINITE
      // and NEG_INFINITE hold.
      if (duration.isInfinite()) return if (duration.isPositive()) Long.MAX_VALUE else -(Long.MAX_VALUE / 2 shl 1) + 1
      val millis = duration.inWholeMilliseconds
      // Example: 1.5 s has 1500 whole milliseconds, which is in range, so it becomes 1_500_000_000
      // ns shl 1 = 3_000_000_000. Outside the range only whole milliseconds are kept, and any part
      // below one millisecond is dropped.
      return if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) duration.inWholeNanoseconds shl 1 else (millis shl 1) + 1
    }

    // Largest millisecond count whose nanosecond value, doubled by shl 1, still stays below
    // Long.MAX_VALUE.
    private const val MAX_NANOS_IN_MILLIS = 4611686018426L
  }
}
