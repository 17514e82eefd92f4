/*
 * Describes one purchasable feature as two Android string resource ids plus a SKU string, with
 * value equality, and makes it serializable with kotlinx.serialization. PremiumFeatureSerializer
 * writes the three values as elements 0 to 2 of a structure and reads them back in any order,
 * setting one bit per element seen. The four-argument constructor checks that mask and throws if
 * any element is absent. Premium uses this serializer for each entry of its feature list.
 */
package app.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumFeature {
  public static final PremiumFeatureCompanion Companion = new PremiumFeatureCompanion();
  public final int title;
  public final int description;
  public final String sku;

  /**
   * Called by deserialize with a mask where bit 1 means title was read, bit 2 description and bit
   * 4 sku.
   */
  public PremiumFeature(int seenMask, int title, int description, String sku) {
    // All three properties are required.
    if (7 != (seenMask & 7)) {
      // Example: a payload missing only sku gives mask 1|2 = 3, and 3 & 7 = 3 is not 7, so
      // construction fails with the missing-field exception instead of leaving sku null.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PremiumFeatureSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.title = title;
    this.description = description;
    this.sku = sku;
  }

  /**
   * Direct construction skips the mask check, so every argument is taken as given.
   */
  public PremiumFeature(int title, int description, String sku) {
    this.title = title;
    this.description = description;
    this.sku = sku;
  }

  @Override public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof PremiumFeature)) return false;
    final PremiumFeature that = (PremiumFeature) other;

    if (title != that.title) return false;
    if (description != that.description) return false;
    // The SKU is compared with Intrinsics.areEqual, which treats two nulls as equal.
    return Intrinsics.areEqual(sku, that.sku);
  }

  @Override public int hashCode() {
    int result = title;
    result = 31 * result + description;
    // Same fields as equals in the same order; e.g. title 1 and description 4 give 31*1+4 = 35,
    // then 31*35 plus the SKU hash.
    result = 31 * result + sku.hashCode();
    return result;
  }

  @Override public String toString() {
    return "PremiumFeature("
        + "title=" + title
        + ", description=" + description
        + ", sku=" + sku
        + ")";
  }

  /**
   * Singleton serializer whose descriptor order (title, description, sku) defines element indices
   * 0, 1 and 2.
   */
  public static final class PremiumFeatureSerializer implements GeneratedSerializer<PremiumFeature> {
    public static final PremiumFeatureSerializer INSTANCE = new PremiumFeatureSerializer();
    private static final SerialDescriptor descriptor;

    public KSerializer<?>[] childSerializers() {
      // Serializers in element index order; the SKU is a plain string.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    public void serialize(Encoder encoder, PremiumFeature value) {
      PremiumFeature self = (PremiumFeature)value;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeIntElement(descriptor, 0, self.title);
      output.encodeIntElement(descriptor, 1, self.description);
      // Elements are written in index order between beginStructure and endStructure.
      output.encodeStringElement(descriptor, 2, self.sku);
      output.endStructure(descriptor);
    }

    public PremiumFeature deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(descriptor);

      // Locals start at defaults; only seenMask shows whether each was read.
      int seenMask = 0;
      int title = 0;
      int description = 0;
      int index = 0;
      String sku = null;
      boolean reading = true;

      while(reading) {
          // Returns the next element index found in the input, or -1
          // (CompositeDecoder.DECODE_DONE) when the structure ends, which leaves the loop.
          index = input.decodeElementIndex(descriptor);
        if (index != -1) {
            switch (index) {
              case 0:
                title = input.decodeIntElement(descriptor, 0);
                seenMask |= 1;
                break;
              case 1:
                description = input.decodeIntElement(descriptor, 1);
                seenMask |= 2;
                break;
              case 2:
                // If sku appears more than once, the last value read wins.
                sku = input.decodeStringElement(descriptor, 2);
                seenMask |= 4;
                break;
              default:
                // Any index other than 0, 1 or 2 throws instead of being skipped.
                throw new UnknownFieldException(index);
            }
        } else {
            reading = false;
        }
      }

      input.endStructure(descriptor);
      // The constructor, not this loop, decides whether all three elements were present.
      return new PremiumFeature(seenMask, title, description, sku);
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public KSerializer<?>[] typeParametersSerializers() {
      return new KSerializer[0];
    }

    static {
      // INSTANCE is assigned before this static block runs, so the descriptor captures a set
      // value; 3 is the element count and the string is the serial name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.billing.PremiumFeature", INSTANCE, 3);
      // Elements are registered as required, in the same order as the indices above.
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("description", false);
      serialDescriptor.addElement("sku", false);
      descriptor = serialDescriptor;
    }
  }

  public static final class PremiumFeatureCompanion {

    /**
     * Returns the shared singleton serializer.
     */
    public KSerializer<PremiumFeature> serializer() {
      return PremiumFeatureSerializer.INSTANCE;
    }
  }
}
