/*
 * Serializes a special word's delay by delegating to the standard Duration serializer. It unwraps
 * BoxedDuration on write and wraps it again on read.
 */
package app.ralvilin

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.util.BoxedDuration

/** A special word's delay (the boxed Duration BoxedDuration) in backups, written as kotlin.time.Duration is. */
object RalviLinDelaySerializer : KSerializer<BoxedDuration> {
  private val duration = Duration.serializer()

  /**
   * Reusing Duration's descriptor keeps the encoded shape identical to a plain Duration field,
   * e.g. "PT0.25S" in JSON.
   */
  override val descriptor = duration.descriptor

  override fun serialize(encoder: Encoder, value: BoxedDuration) = duration.serialize(encoder, value.duration)

  override fun deserialize(decoder: Decoder): BoxedDuration = BoxedDuration(BoxedDuration.encode(duration.deserialize(decoder)))
}
