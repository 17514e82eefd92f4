package K8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Shim: kotlinx DurationSerializer (of the boxed Duration j8.a_2) under its obfuscated name (a = the instance). */
public final class t_2 implements G8.a_2<j8.a_2> {
    public static final t_2 a = new t_2();

    private final KSerializer<j8.a_2> serializer = app.ralvilin.RalviLinDelaySerializer.INSTANCE;

    private t_2() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, j8.a_2 value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public j8.a_2 deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
