package j8

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds

/**
 * Shim for the obfuscated name of the boxed kotlin.time.Duration, whose members Java cannot reach.
 * D is the raw value in the stdlib's encoding: nanoseconds shl 1, or milliseconds shl 1 plus 1.
 */
class a_2(@JvmField val D: Long) : Comparable<a_2> {

  val duration: Duration get() = decode(D)

  override fun compareTo(other: a_2): Int = g(D, other.D)

  override fun equals(other: Any?): Boolean = other is a_2 && other.D == D

  override fun hashCode(): Int = D.hashCode()

  override fun toString(): String = duration.toString()

  companion object {
    /** Raw value of Duration.INFINITE. */
    @JvmField val E: Long = encode(Duration.INFINITE)
    /** Raw value of -Duration.INFINITE. */
    @JvmField val F: Long = encode(-Duration.INFINITE)
    /** Read (and unused) where the decompiled code touched Duration.Companion. */
    @JvmField val G: Int = 0

    /** inWholeMilliseconds of a raw value. */
    @JvmStatic fun j(raw: Long): Long = decode(raw).inWholeMilliseconds

    /** compareTo of two raw values. */
    @JvmStatic fun g(raw: Long, other: Long): Int = decode(raw).compareTo(decode(other))

    @JvmStatic fun decode(raw: Long): Duration = if (raw and 1L == 0L) (raw shr 1).nanoseconds else (raw shr 1).milliseconds

    /** Raw value of a Duration: nanoseconds when they fit, as the stdlib stores it. */
    @JvmStatic fun encode(duration: Duration): Long {
      if (duration.isInfinite()) return if (duration.isPositive()) Long.MAX_VALUE else -(Long.MAX_VALUE / 2 shl 1) + 1
      val millis = duration.inWholeMilliseconds
      return if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) duration.inWholeNanoseconds shl 1 else (millis shl 1) + 1
    }

    private const val MAX_NANOS_IN_MILLIS = 4611686018426L
  }
}
