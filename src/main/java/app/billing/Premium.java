/*
 * Holds a premium offer as two Android string resource ids and a list of PremiumFeature entries,
 * with value equality, and makes it serializable with kotlinx.serialization. PremiumSerializer
 * writes the three properties as elements 0, 1 and 2 of one structure and reads them back in any
 * order, setting one bit per element it sees. The four-argument constructor then rejects the
 * result unless all three bits are set. The list element goes through the shared childSerializers
 * table, whose slot 2 wraps PremiumFeature's own serializer, so nested features follow the same
 * required-field rules.
 */
package app.billing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.vanniktech.speedreading.R;

public final class Premium {
  public static final PremiumCompanion Companion = new PremiumCompanion();
  /**
   * Indexed by element number: slots 0 and 1 are null because the int elements use IntSerializer
   * directly, and slot 2 is the list serializer that both serialize and deserialize read from
   * here.
   */
  public static final KSerializer<Object>[] childSerializers =
      new KSerializer[]{null, null, new ArrayListSerializer<>(PremiumFeature.PremiumFeatureSerializer.INSTANCE)};
  public final int title;
  public final int description;
  public final List<PremiumFeature> features;

  /**
   * Deserialization entry point: bit 1 of seenMask means title was read, bit 2 description, bit 4
   * features, so a complete payload gives 7.
   */
  public Premium(int seenMask, int title, int description, List<PremiumFeature> features) {
    // All three properties are required.
    if (7 != (seenMask & 7)) {
      // Example: a payload with only title and description gives mask 1|2 = 3, and 3 & 7 = 3 is
      // not 7, so the library's missing-field exception is thrown using this descriptor's element
      // names.
      PluginExceptionsKt.throwMissingFieldException(seenMask, 7, PremiumSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.title = title;
    this.description = description;
    this.features = features;
  }

  /**
   * Construction from app code: title and description are fixed to the premium string resources
   * and only the feature list varies.
   */
  public Premium(List<PremiumFeature> premiumFeatures) {
    this.title = R.string.speed_reading_premium_title;
    this.description = R.string.speed_reading_premium_description;
    this.features = premiumFeatures;
  }

  @Override public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof Premium)) return false;
    final Premium that = (Premium) other;

    if (title != that.title) return false;
    if (description != that.description) return false;
    // Intrinsics.areEqual compares the lists with equals and also treats two nulls as equal.
    return Intrinsics.areEqual(features, that.features);
  }

  @Override public int hashCode() {
    // Combines the same three fields that equals compares, so equal objects hash alike; e.g. title
    // 2 and description 3 give 31*2+3 = 65, then 31*65 plus the list hash, with int overflow
    // wrapping.
    int result = title;
    result = 31 * result + description;
    result = 31 * result + features.hashCode();
    return result;
  }

  @Override public String toString() {
    return "Premium("
        + "title=" + title
        + ", description=" + description
        + ", features=" + features
        + ")";
  }

  /**
   * Singleton serializer; the element order registered in the descriptor (title, description,
   * features) fixes the indices 0 to 2 used below.
   */
  public static final class PremiumSerializer implements GeneratedSerializer<Premium> {
    public static final PremiumSerializer INSTANCE = new PremiumSerializer();
    private static final SerialDescriptor descriptor;
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    public KSerializer<?>[] childSerializers() {
      // Serializers in element index order, built as a new array on each call.
      return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, childSerializers[2]};
    }
    public void serialize(Encoder encoder, Premium value) {
      Premium self = (Premium)value;
      // Elements are written in index order between beginStructure and endStructure, which must
      // always pair up.
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeIntElement(descriptor, 0, self.title);
      output.encodeIntElement(descriptor, 1, self.description);
      // Slot 2 of the shared table writes each list entry with PremiumFeatureSerializer.
      output.encodeSerializableElement(descriptor, 2, childSerializers[2], self.features);
      output.endStructure(descriptor);
    }
    public Premium deserialize(Decoder decoder) {
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer<Object>[] childSerializers = Premium.childSerializers;
      // Locals start at default values; only seenMask records whether a value was actually read.
      List features = null;
      int seenMask = 0;
      int title = 0;
      int description = 0;
      boolean reading = true;

      while(reading) {
          // decodeElementIndex gives the index of the next element in the input, or -1
          // (CompositeDecoder.DECODE_DONE) once the structure is exhausted, which stops the loop.
          int index = input.decodeElementIndex(descriptor);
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
                      // The list decoded so far is passed as the previous value; it is null the
                      // first time.
                      features = (List) input.decodeSerializableElement(descriptor, 2, childSerializers[2], features);
                      seenMask |= 4;
                      break;
                  default:
                      // Indices above 2 are rejected with an exception instead of being skipped.
                      throw new UnknownFieldException(index);
              }
          } else {
              reading = false;
          }
      }

      input.endStructure(descriptor);
      // Missing elements are detected in the constructor, not here, so a partial payload throws
      // when the object is built.
      return new Premium(seenMask, title, description, features);
    }

    public KSerializer<?>[] typeParametersSerializers() {
      return new KSerializer[0];
    }

    static {
      // INSTANCE is declared above this block, so it is already set when the descriptor captures
      // it; 3 is the element count and the string is the type's serial name.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.billing.Premium", INSTANCE, 3);
      // Each element is registered as required (false means not optional), in index order.
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("description", false);
      serialDescriptor.addElement("features", false);
      descriptor = serialDescriptor;
    }
  }

  public static final class PremiumCompanion {

    /**
     * Returns the one shared serializer instance.
     */
    public KSerializer<Premium> serializer() {
      return PremiumSerializer.INSTANCE;
    }
  }
}
