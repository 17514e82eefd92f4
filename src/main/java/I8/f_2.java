package I8;

/** Shim: kotlinx.serialization.descriptors.SerialDescriptor under its obfuscated name. */
public interface f_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
