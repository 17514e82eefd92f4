package app.ralvilin

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A special word's delay (the boxed Duration j8.a_2) in backups, written as kotlin.time.Duration is. */
object RalviLinDelaySerializer : KSerializer<j8.a_2> {
  private val duration = Duration.serializer()

  override val descriptor = duration.descriptor

  override fun serialize(encoder: Encoder, value: j8.a_2) = duration.serialize(encoder, value.duration)

  override fun deserialize(decoder: Decoder): j8.a_2 = j8.a_2(j8.a_2.encode(duration.deserialize(decoder)))
}
