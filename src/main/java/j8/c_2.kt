package j8

import kotlin.time.DurationUnit

/** Shim for the obfuscated name of kotlin.time.DurationUnit. */
enum class c_2(@JvmField val unit: DurationUnit) {
  NANOSECONDS(DurationUnit.NANOSECONDS),
  MICROSECONDS(DurationUnit.MICROSECONDS),
  MILLISECONDS(DurationUnit.MILLISECONDS),
  SECONDS(DurationUnit.SECONDS),
  MINUTES(DurationUnit.MINUTES),
  HOURS(DurationUnit.HOURS),
  DAYS(DurationUnit.DAYS),
}
