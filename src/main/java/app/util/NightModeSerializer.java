/*
 * Converts NightModeBehavior to and from a plain string with kotlinx.serialization. serialize
 * writes the constant's name(). deserialize looks through every constant for an exact,
 * case-sensitive match and falls back rather than failing. The STRING primitive descriptor makes
 * formats store a bare string.
 */
package app.util;

import app.theming.night.NightModeBehavior;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/** The night mode setting in backups, by constant name; an unknown name reads as FOLLOW_SYSTEM. */
public final class NightModeSerializer implements KSerializer<NightModeBehavior> {
    public static final NightModeSerializer INSTANCE = new NightModeSerializer();

    /**
     * Uses the enum's fully qualified name as the serial name of the primitive descriptor.
     */
    private static final SerialDescriptor DESCRIPTOR =
            SerialDescriptorsKt.PrimitiveSerialDescriptor("app.theming.night.NightModeBehavior", PrimitiveKind.STRING.INSTANCE);

    private NightModeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, NightModeBehavior value) {
        encoder.encodeString(value.name());
    }

    @Override
    public NightModeBehavior deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        // Example: "DARK" returns DARK, while "dark" or any name no constant has matches nothing
        // and returns the fallback.
        for (NightModeBehavior behavior : NightModeBehavior.values()) {
            if (behavior.name().equals(name)) {
                return behavior;
            }
        }
        return NightModeBehavior.FOLLOW_SYSTEM;
    }
}
