/*
 * A serializable record of one special word: an id, the word, an optional delay and two flags. The
 * static serializer() and the Companion both return the same RalviLinSpecialWordDtoSerializer,
 * whose descriptor fixes the element names and indexes. Decoding accepts elements in any order,
 * records each one seen as a bit, and passes the bitmask to the six-argument constructor, which
 * requires all five bits. Encoding always writes the five elements in index order.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import app.util.BoxedDuration;

public final class RalviLinSpecialWordDto {
  public static final Companion Companion;

  public final String id;
  public final String word;
  public final BoxedDuration delay;
  public final boolean shouldStop;
  public final boolean shouldBreak;

  static {
    Companion = new Companion();
  }

  public static KSerializer<RalviLinSpecialWordDto> serializer() {
    return RalviLinSpecialWordDtoSerializer.INSTANCE;
  }

  // Used by the generated serializer; all five fields must have been read.
  public RalviLinSpecialWordDto(int seenFlags, String id, String word, BoxedDuration delay, boolean shouldStop, boolean shouldBreak) {
    // 31 is binary 11111, one bit per element: id 1, word 2, delay 4, should_stop 8, should_break
    // 16. For example, if every element except delay is read, seen is 27, and 27 & 31 is 27, not
    // 31. The missing-field error is then raised even though delay is nullable.
    if ((seenFlags & 31) != 31) {
      PluginExceptionsKt.throwMissingFieldException(seenFlags, 31, RalviLinSpecialWordDto.RalviLinSpecialWordDtoSerializer.INSTANCE.getDescriptor());
      // Ends this path without a value, so the final fields need no assignment in this branch.
      throw null;
    } else {
      this.id = id;
      this.word = word;
      this.delay = delay;
      this.shouldStop = shouldStop;
      this.shouldBreak = shouldBreak;
    }
  }

  /**
   * The direct constructor. Id and word must be non-null, while delay may be null.
   */
  public RalviLinSpecialWordDto(String id, String word, BoxedDuration delay, boolean shouldStop, boolean shouldBreak) {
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
    // Folds the fields in declaration order with 31 as the multiplier. A null delay counts as 0.
    // Otherwise the long raw value is reduced to an int by xoring its high and low halves, so 1L
    // << 32 gives 1. The flags count 1231 for true and 1237 for false, as Boolean.hashCode does.
    int result = (this.id.hashCode() * 31 + this.word.hashCode()) * 31;
    BoxedDuration delay = this.delay;
    int delayHash;
    if (delay == null) {
      delayHash = 0;
    } else {
      long rawValue = delay.rawValue;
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
    public final KSerializer<RalviLinSpecialWordDto> serializer() {
      return RalviLinSpecialWordDto.RalviLinSpecialWordDtoSerializer.INSTANCE;
    }

    public Companion() {
    }
  }

  public static final class RalviLinSpecialWordDtoSerializer implements GeneratedSerializer<RalviLinSpecialWordDto> {
    public static final RalviLinSpecialWordDtoSerializer INSTANCE = new RalviLinSpecialWordDtoSerializer();
    /**
     * The static block below sets this after INSTANCE already exists, and the descriptor is built
     * with INSTANCE as its serializer.
     */
    private static final SerialDescriptor descriptor;

    static {
      // Element order here fixes the indexes used in deserialize() and serialize(): id 0, word 1, delay 2,
      // should_stop 3, should_break 4.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.ralvilin.RalviLinSpecialWordDto", INSTANCE, 5);
      // The false flag marks each element as required, so delay must also appear in the input,
      // even as null, for decoding to succeed.
      generatedDescriptor.addElement("id", false);
      generatedDescriptor.addElement("word", false);
      generatedDescriptor.addElement("delay", false);
      generatedDescriptor.addElement("should_stop", false);
      generatedDescriptor.addElement("should_break", false);
      descriptor = generatedDescriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // The order must follow the element indexes. Only the delay serializer is made nullable.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(RalviLinDelaySerializer.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public RalviLinSpecialWordDto deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Each element decoded sets its bit in seen. The locals start at default values, and those
      // defaults never reach an object because the constructor demands all five bits.
      int seen = 0;
      boolean shouldBreak2 = false;
      String id2 = null;
      BoxedDuration delay2 = null;
      boolean decoding = true;
      boolean shouldStop2 = false;
      String word2 = null;
      while(decoding) {
        int index = input.decodeElementIndex(descriptor);
        // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index outside 0 to 4 throws
        // UnknownFieldException.
        if(index != -1) {
          if(index != 0) {
            if(index != 1) {
              if(index != 2) {
                if(index != 3) {
                  if(index != 4) {
                    throw new UnknownFieldException(index);
                  }

                  shouldBreak2 = input.decodeBooleanElement(descriptor, 4);
                  seen |= 16;
                } else {
                  shouldStop2 = input.decodeBooleanElement(descriptor, 3);
                  seen |= 8;
                }
              } else {
                // The current delay2 is passed as the previous value for this element.
                delay2 = (BoxedDuration) input.decodeNullableSerializableElement(descriptor, 2, RalviLinDelaySerializer.INSTANCE, delay2);
                seen |= 4;
              }
            } else {
              word2 = input.decodeStringElement(descriptor, 1);
              seen |= 2;
            }
          } else {
            id2 = input.decodeStringElement(descriptor, 0);
            seen |= 1;
          }
        } else {
          decoding = false;
        }
      }

      input.endStructure(descriptor);
      return new RalviLinSpecialWordDto(seen, id2, word2, delay2, shouldStop2, shouldBreak2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, RalviLinSpecialWordDto value) {
      RalviLinSpecialWordDto dto = (RalviLinSpecialWordDto) value;
      Intrinsics.checkNotNullParameter(dto, "value");
      // Writes every element, including a null delay, in the same index order that deserialize
      // expects.
      CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
      output.encodeStringElement(this.getDescriptor(), 0, dto.id);
      output.encodeStringElement(this.getDescriptor(), 1, dto.word);
      output.encodeNullableSerializableElement(this.getDescriptor(), 2, RalviLinDelaySerializer.INSTANCE, dto.delay);
      output.encodeBooleanElement(this.getDescriptor(), 3, dto.shouldStop);
      output.encodeBooleanElement(this.getDescriptor(), 4, dto.shouldBreak);
      output.endStructure(this.getDescriptor());
    }
  }
}
