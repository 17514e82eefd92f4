/*
 * Serializes ColorMath as one int under the primitive descriptor "Color". serialize writes
 * obj.value, and deserialize wraps the decoded int in a new ColorMath. instance is the shared
 * serializer object.
 */
package app.actionsheet;

import kotlinx.serialization.KSerializer;

public final class ColorSerializer implements KSerializer<ColorMath> {
    public static final ColorSerializer instance = new ColorSerializer();

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("Color", kotlinx.serialization.descriptors.PrimitiveKind.INT.INSTANCE);
    }

    @Override
    public final ColorMath deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // The decoded int is used as is, with no range check in this method.
        int value = decoder.decodeInt();
        // Makes sure the channel range is initialised.
        kotlin.ranges.IntRange range = ColorChannelRange.channelRange;
        return new ColorMath(value);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, ColorMath obj) {
        encoder.encodeInt(obj.value);
    }
}
