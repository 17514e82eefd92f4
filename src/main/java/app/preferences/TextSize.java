/*
 * A float size with a selected flag, compared on both fields, plus a kotlinx.serialization
 * serializer that stores only the float as a primitive. Because selected is not written, it does
 * not survive a round trip: every decoded value has selected set to true.
 */
package app.preferences;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

/** The reader's text size in sp; selected marks the size in use. */
public final class TextSize {
    public final float value;
    public final boolean selected;

    public TextSize(float value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextSize)) {
            return false;
        }
        TextSize that = (TextSize) other;
        // Float.compare makes NaN equal NaN and makes 0.0f differ from -0.0f, which matches
        // Float.hashCode, so equal objects always hash alike.
        return Float.compare(value, that.value) == 0 && selected == that.selected;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false, so the two flag
        // states never collide for the same value.
        return Float.hashCode(value) * 31 + (selected ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "TextSize(value=" + value + ", selected=" + selected + ")";
    }

    /** Written as the plain float; read back as the size in use. */
    public static final class Serializer implements KSerializer<TextSize> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * The descriptor declares a FLOAT primitive, matching the encodeFloat and decodeFloat
         * calls below.
         */
        private static final SerialDescriptor DESCRIPTOR =
                SerialDescriptorsKt.PrimitiveSerialDescriptor("app.preferences.TextSize", PrimitiveKind.FLOAT.INSTANCE);

        private Serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, TextSize value) {
            encoder.encodeFloat(value.value);
        }

        @Override
        public TextSize deserialize(Decoder decoder) {
            return new TextSize(decoder.decodeFloat(), true);
        }
    }
}
