/*
 * Converts a ThemingColor to and from a kotlinx.serialization structure with two ColorMath
 * elements: light at index 0 and dark at index 1. The element names come from the descriptor built
 * with ThemingLambda(0), and both directions use the same indices.
 */
package app.theming;

import F6.ColorMath;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

public final class ThemingColorSerializer implements KSerializer<ThemingColor> {
  public static final ThemingColorSerializer INSTANCE = new ThemingColorSerializer();

  @Override
  public ThemingColor deserialize(final Decoder decoder) {
    // getDescriptor builds a new descriptor on each call, so this one instance is kept for both
    // beginStructure and endStructure.
    final var descriptor = getDescriptor();
    final var decoder2 = decoder.beginStructure(descriptor);
    ColorMath light = null;
    ColorMath dark = null;
    // Elements are taken in whatever order the decoder reports them until it returns -1. An index
    // other than 0 or 1 throws IllegalStateException, and a repeated index overwrites the earlier
    // value.
    while (true) {
      final int decodeElementIndex = decoder2.decodeElementIndex(INSTANCE.getDescriptor());
      if (decodeElementIndex == -1) {
        break;
      }
      if (decodeElementIndex != 0) {
        if (decodeElementIndex != 1) {
          throw new IllegalStateException(("Unexpected index: " + decodeElementIndex).toString());
        }
        dark = (ColorMath) decoder2.decodeNullableSerializableElement(INSTANCE.getDescriptor(), decodeElementIndex, ColorMath.Companion.serializer(), null);
      } else {
        light = (ColorMath) decoder2.decodeNullableSerializableElement(INSTANCE.getDescriptor(), decodeElementIndex, ColorMath.Companion.serializer(), null);
      }
    }
    // Both halves are required. Input lacking light or dark, or carrying null for either, fails
    // here with IllegalArgumentException before endStructure is reached.
    if (light == null) {
      throw new IllegalArgumentException("Required value was null.");
    } else if (dark == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    final ThemingColor themingColor = new ThemingColor(light.argb, dark.argb);
    decoder2.endStructure(descriptor);
    return themingColor;
  }

  @Override
  public void serialize(final Encoder encoder, final ThemingColor themingColor) {
    Intrinsics.checkNotNullParameter(themingColor, "value");
    final SerialDescriptor descriptor = getDescriptor();
    final var beginStructure = encoder.beginStructure(descriptor);
    // Each int is wrapped in a ColorMath so that ColorMath's serializer writes it; light goes
    // first at index 0, as deserialize expects.
    beginStructure.encodeSerializableElement(INSTANCE.getDescriptor(), 0, ColorMath.Companion.serializer(), new ColorMath(themingColor.light));
    beginStructure.encodeSerializableElement(INSTANCE.getDescriptor(), 1, ColorMath.Companion.serializer(), new ColorMath(themingColor.dark));
    beginStructure.endStructure(descriptor);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return SerialDescriptorsKt.buildClassSerialDescriptor("ThemingColor", new SerialDescriptor[0], new ThemingLambda(0));
  }
}
