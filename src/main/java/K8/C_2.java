package K8;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Shim: GeneratedSerializer with its members under their obfuscated names (a = deserialize,
 * b = childSerializers, c = serialize, d = getDescriptor); the real ones hand on to them.
 */
public interface C_2<T> extends GeneratedSerializer<T>, G8.a_2<T> {
    Object a(J8.c_2 decoder);

    G8.a_2<?>[] b();

    void c(M8.C_2 encoder, Object value);

    I8.f_2 d();

    @Override
    @SuppressWarnings("unchecked")
    default T deserialize(Decoder decoder) {
        return (T) a(new J8.c_2(decoder));
    }

    @Override
    default void serialize(Encoder encoder, T value) {
        c(new M8.C_2(encoder), value);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return d();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }
}
