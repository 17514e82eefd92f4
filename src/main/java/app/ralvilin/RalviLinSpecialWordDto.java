package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

/**
 * One special word: id and word are required, delay may be null, and the two flags are plain
 * booleans. Field indexes 0 to 4 follow this order everywhere below.
 */
public final class RalviLinSpecialWordDto {
  public static final Companion Companion;

  public final String id;
  public final String word;
  public final j8.a_2 delay;
  public final boolean shouldStop;
  public final boolean shouldBreak;

  static {
    Companion = new Companion();
  }

  public static G8.a_2<RalviLinSpecialWordDto> serializer() {
    return RalviLinSpecialWordDtoSerializer.INSTANCE;
  }

  // Used by the generated serializer; all five fields must have been read.
  public RalviLinSpecialWordDto(int seenFlags, String id, String word, j8.a_2 delay, boolean shouldStop, boolean shouldBreak) {
    // 31 is binary 11111, one bit per field. Flags 27 (binary 11011) lack bit 4, the delay, and
    // fail. Only a full set assigns the fields; otherwise this constructor never returns normally.
    if ((seenFlags & 31) != 31) {
      B2.f_2.k(seenFlags, 31, RalviLinSpecialWordDto.RalviLinSpecialWordDtoSerializer.INSTANCE.d());
      throw null;
    } else {
      this.id = id;
      this.word = word;
      this.delay = delay;
      this.shouldStop = shouldStop;
      this.shouldBreak = shouldBreak;
    }
  }

  public RalviLinSpecialWordDto(String id, String word, j8.a_2 delay, boolean shouldStop, boolean shouldBreak) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(word, "word");
    this.id = id;
    this.word = word;
    this.delay = delay;
    this.shouldStop = shouldStop;
    this.shouldBreak = shouldBreak;
  }

  @Override
  public boolean equals(Object o) {
    if(this != o) {
      if(!(o instanceof RalviLinSpecialWordDto)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.id, ((RalviLinSpecialWordDto)o).id)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.word, ((RalviLinSpecialWordDto)o).word)) {
        return false;
      }

      if(!Intrinsics.areEqual(this.delay, ((RalviLinSpecialWordDto)o).delay)) {
        return false;
      }

      if(this.shouldStop != ((RalviLinSpecialWordDto)o).shouldStop) {
        return false;
      }

      if(this.shouldBreak != ((RalviLinSpecialWordDto)o).shouldBreak) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with multiplier 31. The flags add 1231 for true and
    // 1237 for false, the same values Boolean.hashCode uses.
    int result = (this.id.hashCode() * 31 + this.word.hashCode()) * 31;
    j8.a_2 delay = this.delay;
    int delayHash;
    if (delay == null) {
      delayHash = 0;
    } else {
      long rawValue = delay.D;
      // Folds the long into an int as Long.hashCode does: 0x100000002 gives 1 ^ 2 = 3.
      delayHash = (int) (rawValue >>> 32 ^ rawValue);
    }
    int withDelay = (result + delayHash) * 31;
    return (withDelay + (this.shouldStop ? 1231 : 1237)) * 31 + (this.shouldBreak ? 1231 : 1237);
  }

  @Override
  public String toString() {
    return "RalviLinSpecialWordDto(id=" + this.id + ", word=" + this.word + ", delay=" + this.delay + ", shouldStop=" + this.shouldStop + ", shouldBreak=" + this.shouldBreak + ')';
  }

  public static final class Companion {
    public final G8.a_2<RalviLinSpecialWordDto> serializer() {
      return RalviLinSpecialWordDto.RalviLinSpecialWordDtoSerializer.INSTANCE;
    }

    public Companion() {
    }
  }

  public static final class RalviLinSpecialWordDtoSerializer implements K8.C_2<RalviLinSpecialWordDto> {
    public static final RalviLinSpecialWordDtoSerializer INSTANCE = new RalviLinSpecialWordDtoSerializer();
    private static final I8.f_2 descriptor;

    static {
      // Element order here fixes the indexes used in a() and c(): id 0, word 1, delay 2,
      // should_stop 3, should_break 4.
      K8.d0_2 generatedDescriptor = new K8.d0_2("com.vanniktech.feature.ralvilin.RalviLinSpecialWordDto", INSTANCE, 5);
      generatedDescriptor.m("id", false);
      generatedDescriptor.m("word", false);
      generatedDescriptor.m("delay", false);
      generatedDescriptor.m("should_stop", false);
      generatedDescriptor.m("should_break", false);
      descriptor = generatedDescriptor;
    }

    @Override
    public G8.a_2<?>[] b() {
      return new G8.a_2[]{K8.o0_2.a, K8.o0_2.a, H8.a_2.b(K8.t_2.a), K8.h_2.a, K8.h_2.a};
    }

    @Override
    public RalviLinSpecialWordDto a(J8.c_2 decoder) {
      I8.f_2 descriptor = this.d();
      J8.a_2 input = decoder.a(descriptor);
      int seen = 0;
      boolean shouldBreak2 = false;
      String id2 = null;
      j8.a_2 delay2 = null;
      boolean decoding = true;
      boolean shouldStop2 = false;
      String word2 = null;
      while(decoding) {
        // Fields may arrive in any order. -1 ends the loop, and each known index sets its own bit
        // in seen.
        int index = input.S(descriptor);
        if(index != -1) {
          if(index != 0) {
            if(index != 1) {
              if(index != 2) {
                if(index != 3) {
                  if(index != 4) {
                    throw new G8.f_2(index);
                  }

                  shouldBreak2 = input.x(descriptor, 4);
                  seen |= 16;
                } else {
                  shouldStop2 = input.x(descriptor, 3);
                  seen |= 8;
                }
              } else {
                delay2 = (j8.a_2) input.n(descriptor, 2, K8.t_2.a, delay2);
                seen |= 4;
              }
            } else {
              word2 = input.T(descriptor, 1);
              seen |= 2;
            }
          } else {
            id2 = input.T(descriptor, 0);
            seen |= 1;
          }
        } else {
          decoding = false;
        }
      }

      // A missing field is not caught here. The constructor called next rejects any seen value
      // other than all five bits.
      input.b(descriptor);
      return new RalviLinSpecialWordDto(seen, id2, word2, delay2, shouldStop2, shouldBreak2);
    }

    @Override
    public I8.f_2 d() {
      return descriptor;
    }

    @Override
    public void c(M8.C_2 encoder, Object value) {
      RalviLinSpecialWordDto dto = (RalviLinSpecialWordDto) value;
      Intrinsics.checkNotNullParameter(dto, "value");
      J8.b_2 output = encoder.a(this.d());
      output.C(this.d(), 0, dto.id);
      output.C(this.d(), 1, dto.word);
      output.p(this.d(), 2, K8.t_2.a, dto.delay);
      output.A(this.d(), 3, dto.shouldStop);
      output.A(this.d(), 4, dto.shouldBreak);
      output.b(this.d());
    }
  }
}
