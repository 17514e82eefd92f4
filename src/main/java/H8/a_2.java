package H8;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Shim: kotlinx.serialization.builtins.BuiltinSerializersKt (a = ListSerializer, b = nullable). */
public final class a_2 {
    private a_2() {
    }

    public static <T> G8.a_2<List<T>> a(KSerializer<T> element) {
        return wrap(BuiltinSerializersKt.ListSerializer(element));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static G8.a_2 b(KSerializer serializer) {
        return wrap(BuiltinSerializersKt.getNullable(serializer));
    }

    private static <T> G8.a_2<T> wrap(KSerializer<T> serializer) {
        return new G8.a_2<T>() {
            @Override
            public SerialDescriptor getDescriptor() {
                return serializer.getDescriptor();
            }

            @Override
            public void serialize(Encoder encoder, T value) {
                serializer.serialize(encoder, value);
            }

            @Override
            public T deserialize(Decoder decoder) {
                return serializer.deserialize(decoder);
            }
        };
    }
}
