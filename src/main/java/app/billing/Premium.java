package app.billing;

import K8.d0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable value holding a title, a description and the list of features offered with it.
 */
public final class Premium {
  public static final PremiumCompanion Companion = new PremiumCompanion();
  /**
   * Index-aligned with the descriptor's elements: only index 2, the features list, needs its own
   * element serializer.
   */
  public static final G8.a_2<Object>[] childSerializers =
      new G8.a_2[]{null, null, new K8.e_2<>(PremiumFeature.PremiumFeatureSerializer.INSTANCE)};
  public final int title;
  public final int description;
  public final List<PremiumFeature> features;

  /**
   * Deserialization path. Bits 1, 2 and 4 of seenMask mark title, description and features as
   * read.
   */
  public Premium(int seenMask, int title, int description, List<PremiumFeature> features) {
    // All three properties are required.
    if (7 != (seenMask & 7)) {
      B2.f_2.k(seenMask, 7, PremiumSerializer.INSTANCE.d());
      // Reached only when a required bit is missing; no object is built then.
      throw null;
    }
    this.title = title;
    this.description = description;
    this.features = features;
  }

  /**
   * Title and description are fixed values; only the feature list varies between instances.
   */
  public Premium(List<PremiumFeature> premiumFeatures) {
    this.title = 2131821013;
    this.description = 2131821012;
    this.features = premiumFeatures;
  }

  @Override public boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof Premium)) return false;
    final Premium that = (Premium) other;

    if (title != that.title) return false;
    if (description != that.description) return false;
    return Intrinsics.areEqual(features, that.features);
  }

  @Override public int hashCode() {
    // Example: title 1 and description 2 give 31 * 1 + 2 = 33, then 31 * 33 plus the list's hash.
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

  public static final class PremiumSerializer implements K8.C_2<Premium> {
    public static final PremiumSerializer INSTANCE = new PremiumSerializer();
    private static final I8.f_2 descriptor;
    public I8.f_2 d() {
      return descriptor;
    }
    public G8.a_2<?>[] b() {
      // Order must match the descriptor: title, description, features.
      return new G8.a_2[]{K8.H_2.a, K8.H_2.a, childSerializers[2]};
    }
    public void c(M8.C_2 encoder, Object value) {
      Premium self = (Premium)value;
      J8.b_2 output = encoder.a(descriptor);
      output.d(0, self.title, descriptor);
      output.d(1, self.description, descriptor);
      output.z(descriptor, 2, childSerializers[2], self.features);
      output.b(descriptor);
    }
    public Object a(J8.c_2 decoder) {
      J8.a_2 input = decoder.a(descriptor);
      G8.a_2<Object>[] childSerializers = Premium.childSerializers;
      // Stays null unless element 2 is read; the mask check then rejects the result.
      List features = null;
      int seenMask = 0;
      int title = 0;
      int description = 0;
      boolean reading = true;

      while(reading) {
          int index = input.S(descriptor);
          // -1 ends the loop; any index outside 0 to 2 throws.
          if (index != -1) {
              switch (index) {
                  case 0:
                      title = input.N(descriptor, 0);
                      seenMask |= 1;
                      break;
                  case 1:
                      description = input.N(descriptor, 1);
                      seenMask |= 2;
                      break;
                  case 2:
                      // The value read so far is passed back in, so a repeated element is given
                      // the earlier list.
                      features = (List) input.k(descriptor, 2, childSerializers[2], features);
                      seenMask |= 4;
                      break;
                  default:
                      throw new G8.f_2(index);
              }
          } else {
              reading = false;
          }
      }

      input.b(descriptor);
      return new Premium(seenMask, title, description, features);
    }

    static {
      // The element names and their order fix the serialized form; renaming or reordering breaks
      // existing data.
      d0_2 serialDescriptor = new d0_2("com.vanniktech.feature.billing.Premium", INSTANCE, 3);
      serialDescriptor.m("title", false);
      serialDescriptor.m("description", false);
      serialDescriptor.m("features", false);
      descriptor = serialDescriptor;
    }
  }

  public static final class PremiumCompanion {

    public G8.a_2<Premium> serializer() {
      return PremiumSerializer.INSTANCE;
    }
  }
}
