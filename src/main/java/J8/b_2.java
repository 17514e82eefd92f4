package J8;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Shim: a kotlinx CompositeEncoder under the obfuscated member names. */
public final class b_2 {
    public final CompositeEncoder encoder;

    public b_2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    public void C(SerialDescriptor descriptor, int index, String value) {
        encoder.encodeStringElement(descriptor, index, value);
    }

    public void d(int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    public void h(SerialDescriptor descriptor, int index, long value) {
        encoder.encodeLongElement(descriptor, index, value);
    }

    public void A(SerialDescriptor descriptor, int index, boolean value) {
        encoder.encodeBooleanElement(descriptor, index, value);
    }

    @SuppressWarnings("unchecked")
    public <T> void z(SerialDescriptor descriptor, int index, SerializationStrategy<T> serializer, Object value) {
        encoder.encodeSerializableElement(descriptor, index, serializer, (T) value);
    }

    @SuppressWarnings("unchecked")
    public <T> void p(SerialDescriptor descriptor, int index, SerializationStrategy<T> serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, serializer, (T) value);
    }

    /** shouldEncodeElementDefault; the call sites lost the index, and the format's answer does not depend on it. */
    public boolean f(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    public void b(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }
}
