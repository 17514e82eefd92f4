package app.billing;

import K8.d0_2;
import K8.o0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable description of one purchasable feature and its sku.
 */
public final class PremiumFeature {
  public static final PremiumFeatureCompanion Companion = new PremiumFeatureCompanion();
  public final int title;
  public final int description;
  public final String sku;

  /**
   * Deserialization path. Bits 1, 2 and 4 mark title, description and sku as read, and all three
   * must be set.
   */
  public PremiumFeature(int seenMask, int title, int description, String sku) {
    // All three properties are required.
    if (7 != (seenMask & 7)) {
      B2.f_2.k(seenMask, 7, PremiumFeatureSerializer.INSTANCE.d());
      throw null;
    }
    this.title = title;
    this.description = description;
    this.sku = sku;
  }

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
    return Intrinsics.areEqual(sku, that.sku);
  }

  @Override public int hashCode() {
    int result = title;
    result = 31 * result + description;
    // sku is dereferenced here, so hashing needs a non-null sku, while equals accepts null.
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

  public static final class PremiumFeatureSerializer implements K8.C_2<PremiumFeature> {
    public static final PremiumFeatureSerializer INSTANCE = new PremiumFeatureSerializer();
    private static final I8.f_2 descriptor;

    /**
     * Index-aligned with the descriptor: two int elements, then the sku string.
     */
    public G8.a_2<?>[] b() {
      return new G8.a_2[]{K8.H_2.a, K8.H_2.a, o0_2.a};
    }

    public void c(M8.C_2 encoder, Object value) {
      PremiumFeature self = (PremiumFeature)value;
      J8.b_2 output = encoder.a(descriptor);
      output.d(0, self.title, descriptor);
      output.d(1, self.description, descriptor);
      output.C(descriptor, 2, self.sku);
      output.b(descriptor);
    }

    public Object a(J8.c_2 decoder) {
      J8.a_2 input = decoder.a(descriptor);

      int seenMask = 0;
      int title = 0;
      int description = 0;
      int index = 0;
      // Stays null unless element 2 is read; the mask check rejects that case.
      String sku = null;
      boolean reading = true;

      while(reading) {
          index = input.S(descriptor);
        // -1 ends the loop; an index outside 0 to 2 throws.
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
                sku = input.T(descriptor, 2);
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
      return new PremiumFeature(seenMask, title, description, sku);
    }

    public I8.f_2 d() {
      return descriptor;
    }

    static {
      // The element names and their order fix the serialized form; changing them breaks stored
      // data.
      d0_2 serialDescriptor = new d0_2("com.vanniktech.feature.billing.PremiumFeature", INSTANCE, 3);
      serialDescriptor.m("title", false);
      serialDescriptor.m("description", false);
      serialDescriptor.m("sku", false);
      descriptor = serialDescriptor;
    }
  }

  public static final class PremiumFeatureCompanion {

    public G8.a_2<PremiumFeature> serializer() {
      return PremiumFeatureSerializer.INSTANCE;
    }
  }
}
