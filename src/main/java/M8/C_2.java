package M8;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** Shim: a kotlinx Encoder as the obfuscated code calls it (a = beginStructure). */
public final class C_2 {
    public final Encoder encoder;

    public C_2(Encoder encoder) {
        this.encoder = encoder;
    }

    public J8.b_2 a(SerialDescriptor descriptor) {
        return new J8.b_2(encoder.beginStructure(descriptor));
    }
}
