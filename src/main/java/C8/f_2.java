package C8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Shim: kotlinx-datetime InstantIso8601Serializer under its obfuscated name (a = the instance). */
public final class f_2 implements G8.a_2<kotlinx.datetime.Instant> {
    public static final f_2 a = new f_2();

    private final KSerializer<kotlinx.datetime.Instant> serializer = kotlinx.datetime.serializers.InstantIso8601Serializer.INSTANCE;

    private f_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, kotlinx.datetime.Instant value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public kotlinx.datetime.Instant deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
