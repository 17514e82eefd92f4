/*
 * Holds the speed reading and theme settings as public mutable fields and converts them to and
 * from a kotlinx.serialization structure of 21 optional snake_case elements.
 * Serializer.deserialize gathers whatever elements are present into locals, records each in a bit
 * mask, then builds a new instance and fills every absent field with its default.
 * Serializer.serialize writes uuid every time and skips other elements whose value equals that
 * same default unless the output asks for defaults. equals, hashCode and toString each cover all
 * 21 fields.
 */
package app.ralvilin;

import app.actionsheet.ColorMath;
import app.actionsheet.ColorSerializer;
import app.theming.night.NightModeBehavior;
import app.preferences.TextSize;
import app.theming.ToolbarColor;
import app.util.NightModeSerializer;
import java.util.UUID;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Mutable settings record that the nested Serializer reads and writes. Every serialized field is
 * optional: Serializer.deserialize fills missing ones with defaults, and the encoder may omit values equal
 * to those same defaults.
 */
public final class RalviLinPreferencesDto implements RalviLinPreferences {
    /**
     * Companion offers the same serializer() as the static method below; both hand out the one
     * Serializer.INSTANCE, so callers get the same object whichever path they use.
     */
    public static final Companion Companion = new Companion();

    /**
     * Returns the shared singleton rather than building a serializer, so the descriptor and
     * element order are created once in Serializer's static block.
     */
    public static KSerializer<RalviLinPreferencesDto> serializer() {
        return Serializer.INSTANCE;
    }
    /**
     * Fields start at Java's defaults on a bare new instance, not at the serializer defaults:
     * spritz is false and uuid null after new RalviLinPreferencesDto(), but true and a random
     * string after decoding an empty structure.
     */
    public String uuid;
    /**
     * Element 1; deserialize puts FOLLOW_SYSTEM here when absent, and setNightMode is the only
     * method that refuses null for it.
     */
    public NightModeBehavior nightMode;
    /**
     * Element 2, decoded through the EnumSerializer stored at childSerializers[2]; COLOR_SECONDARY
     * when absent.
     */
    public ToolbarColor toolbarColor;
    /**
     * Element 3 and one of the two nullable fields; null is its decoded default. hashCode folds in
     * its argb value rather than calling its hashCode.
     */
    public ColorMath color;
    public boolean spritz;
    public boolean loop;
    public boolean displayLongerWordsLonger;
    public boolean showReadingLines;
    public boolean showReadingTimeLeftWhileReading;
    public boolean hideControlsWhileReading;
    public boolean hasSeenInitialSampleText;
    /**
     * Element 11; 300 when absent, and serialize leaves it out while it still equals 300 unless
     * defaults are requested.
     */
    public int wordsPerMinute;
    /**
     * Element 12; defaults to 1.
     */
    public int numberOfWords;
    /**
     * Element 13, nullable with default null; its serial name is selected_speed_reading_text_id,
     * not a form of this field name.
     */
    public String selectedRalviLinTextId;
    /**
     * Elements 14 to 16 hold counters that default to 0 and are written only when nonzero, unless
     * defaults are requested.
     */
    public int shouldPayForRalviLinFilesInvocations;
    public int shouldPayForRalviLinLinksInvocations;
    public int shouldPayForSpritzingInvocations;
    /**
     * Element 17; defaults to new TextSize(24.0F, true). equals and the encoder's default test
     * both compare it with Intrinsics.areEqual, so they depend on TextSize.equals.
     */
    public TextSize textSize;
    /**
     * Element 18 under serial name is_oled; defaults to true, so serialize writes it only when
     * false unless defaults are requested.
     */
    public boolean oled;
    /**
     * Element 19; defaults to 1, unlike the other counters, which default to 0.
     */
    public int interstitialAdCount;
    /**
     * Element 20 under serial name interstitial_timestamp; defaults to 0 and is folded into
     * hashCode as high word XOR low word.
     */
    public long interstitialAdTimestamp;
    /**
     * Indexed by element number; only index 2 holds a serializer, the ToolbarColor enum one, while
     * the other elements use serializers referenced directly inside Serializer.
     */
    public static final KSerializer<Object>[] childSerializers;

    /**
     * Holder for the same serializer() as the static method; it keeps no state of its own.
     */
    public static final class Companion {
        public final KSerializer<RalviLinPreferencesDto> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static {
        // The EnumSerializer is built once from the ToolbarColor constants and the serial name
        // given here; childSerializers() and both Serializer methods reuse this single instance
        // through index 2.
        ToolbarColor[] values = ToolbarColor.values();
        Intrinsics.checkNotNullParameter(values, "values");
        childSerializers = new KSerializer[]{null, null, new EnumSerializer("com.example.ui.theming.ToolbarColor", values), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Getters return fields as stored; the suffixed ones feed RalviLinPreferences' unsuffixed
     * defaults, so an undecoded instance reports Java defaults through both names.
     */
    @Override
    public final boolean isLoop() {
        return this.loop;
    }

    /**
     * getColor, getToolbarColor, getUuid, getNightMode and setNightMode override members that
     * RalviLinPreferences does not declare itself, so they come from ThemePreferences or its
     * supertypes.
     */
    @Override
    public final ColorMath getColor() {
        return this.color;
    }

    @Override
    public final boolean isOled2() {
        return this.oled;
    }

    @Override
    public final boolean isShowReadingLines() {
        return this.showReadingLines;
    }

    @Override
    public final long getInterstitialAdTimestamp2() {
        return this.interstitialAdTimestamp;
    }

    @Override
    public final int getShouldPayForSpritzingInvocations2() {
        return this.shouldPayForSpritzingInvocations;
    }

    @Override
    public final boolean isShowReadingTimeLeftWhileReading() {
        return this.showReadingTimeLeftWhileReading;
    }

    @Override
    public final boolean isHasSeenInitialSampleText() {
        return this.hasSeenInitialSampleText;
    }

    @Override
    public final boolean isHideControlsWhileReading() {
        return this.hideControlsWhileReading;
    }

    @Override
    public final boolean isSpritz() {
        return this.spritz;
    }

    @Override
    public final int getNumberOfWords2() {
        return this.numberOfWords;
    }

    @Override
    public final int getWordsPerMinute2() {
        return this.wordsPerMinute;
    }

    @Override
    public final TextSize getTextSize2() {
        return this.textSize;
    }

    @Override
    public final String getSelectedRalviLinTextId2() {
        return this.selectedRalviLinTextId;
    }

    @Override
    public final void setNightMode(NightModeBehavior nightMode) {
        // The only setter in the class; "<set-?>" is the parameter label reported if null is
        // passed, and the check throws before nightMode changes. Other fields are assigned
        // directly.
        Intrinsics.checkNotNullParameter(nightMode, "<set-?>");
        this.nightMode = nightMode;
    }

    @Override
    public final ToolbarColor getToolbarColor() {
        return this.toolbarColor;
    }

    @Override
    public final boolean isDisplayLongerWordsLonger() {
        return this.displayLongerWordsLonger;
    }

    @Override
    public final int getShouldPayForRalviLinFilesInvocations2() {
        return this.shouldPayForRalviLinFilesInvocations;
    }

    @Override
    public final int getShouldPayForRalviLinLinksInvocations2() {
        return this.shouldPayForRalviLinLinksInvocations;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final NightModeBehavior getNightMode() {
        return this.nightMode;
    }

    @Override
    public final int getInterstitialAdCount2() {
        return this.interstitialAdCount;
    }

    /**
     * Compares all 21 fields in declaration order and stops at the first difference; enums are
     * compared by identity, the other reference fields through the null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalviLinPreferencesDto)) {
            return false;
        }
        RalviLinPreferencesDto ralviLinPreferences = (RalviLinPreferencesDto) other;
        // areEqual treats two null uuids as equal, so instances that were never decoded can still
        // compare equal here.
        if (!Intrinsics.areEqual(this.uuid, ralviLinPreferences.uuid)) {
            return false;
        }
        if (this.nightMode != ralviLinPreferences.nightMode) {
            return false;
        }
        if (this.toolbarColor != ralviLinPreferences.toolbarColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, ralviLinPreferences.color)) {
            return false;
        }
        if (this.spritz != ralviLinPreferences.spritz) {
            return false;
        }
        if (this.loop != ralviLinPreferences.loop) {
            return false;
        }
        if (this.displayLongerWordsLonger != ralviLinPreferences.displayLongerWordsLonger) {
            return false;
        }
        if (this.showReadingLines != ralviLinPreferences.showReadingLines) {
            return false;
        }
        if (this.showReadingTimeLeftWhileReading != ralviLinPreferences.showReadingTimeLeftWhileReading) {
            return false;
        }
        if (this.hideControlsWhileReading != ralviLinPreferences.hideControlsWhileReading) {
            return false;
        }
        if (this.hasSeenInitialSampleText != ralviLinPreferences.hasSeenInitialSampleText) {
            return false;
        }
        if (this.wordsPerMinute != ralviLinPreferences.wordsPerMinute) {
            return false;
        }
        if (this.numberOfWords != ralviLinPreferences.numberOfWords) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedRalviLinTextId, ralviLinPreferences.selectedRalviLinTextId)) {
            return false;
        }
        if (this.shouldPayForRalviLinFilesInvocations != ralviLinPreferences.shouldPayForRalviLinFilesInvocations) {
            return false;
        }
        if (this.shouldPayForRalviLinLinksInvocations != ralviLinPreferences.shouldPayForRalviLinLinksInvocations) {
            return false;
        }
        if (this.shouldPayForSpritzingInvocations != ralviLinPreferences.shouldPayForSpritzingInvocations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textSize, ralviLinPreferences.textSize)) {
            return false;
        }
        if (this.oled != ralviLinPreferences.oled) {
            return false;
        }
        if (this.interstitialAdCount != ralviLinPreferences.interstitialAdCount) {
            return false;
        }
        // The long timestamp is compared in full here, while hashCode folds it to 32 bits.
        return this.interstitialAdTimestamp == ralviLinPreferences.interstitialAdTimestamp;
    }

    @Override
    public final int hashCode() {
        // uuid, nightMode, toolbarColor and textSize are dereferenced, so this throws
        // NullPointerException if any of them is null, as right after new
        // RalviLinPreferencesDto() before assignment. A null color or
        // selectedRalviLinTextId counts as 0.
        int hashCode = this.uuid.hashCode();
        int hashCode2 = this.nightMode.hashCode();
        int hashCode3 = this.toolbarColor.hashCode();
        ColorMath colorValue = this.color;
        // Folds uuid, nightMode and toolbarColor, then the color's argb or 0, the seven booleans
        // as 1231 or 1237 (the values Boolean.hashCode gives), and the two ints, multiplying by 31
        // before each addition. For uuid hash 5, nightMode hash 2 and toolbarColor hash 3 the
        // first steps give (5 * 31 + 2) * 31 + 3 = 4870.
        int hashCode4 = (((((((((((((((((((((hashCode3 + (hashCode2 + (hashCode * 31)) * 31) * 31) + (colorValue == null ? 0 : colorValue.argb)) * 31) + (this.spritz ? 1231 : 1237)) * 31) + (this.loop ? 1231 : 1237)) * 31) + (this.displayLongerWordsLonger ? 1231 : 1237)) * 31) + (this.showReadingLines ? 1231 : 1237)) * 31) + (this.showReadingTimeLeftWhileReading ? 1231 : 1237)) * 31) + (this.hideControlsWhileReading ? 1231 : 1237)) * 31) + (this.hasSeenInitialSampleText ? 1231 : 1237)) * 31) + this.wordsPerMinute) * 31) + this.numberOfWords) * 31;
        String str = this.selectedRalviLinTextId;
        // Continues the same chain with selectedRalviLinTextId, where null counts as 0, and the
        // three invocation counters; int overflow wraps silently, which leaves the hash usable.
        int hashCode5 = ((((hashCode4 + (str != null ? str.hashCode() : 0)) * 31 + this.shouldPayForRalviLinFilesInvocations) * 31 + this.shouldPayForRalviLinLinksInvocations) * 31 + this.shouldPayForSpritzingInvocations) * 31;
        int hashCode6 = (((this.textSize.hashCode() + hashCode5) * 31 + (this.oled ? 1231 : 1237)) * 31 + this.interstitialAdCount) * 31;
        long timestamp = this.interstitialAdTimestamp;
        // Folds the long like Long.hashCode, high 32 bits XOR low 32 bits, so 1L << 32 contributes
        // 1 and 5L contributes 5.
        return hashCode6 + (int) (timestamp ^ (timestamp >>> 32));
    }

    /**
     * Lists all 21 fields in declaration order; the label for oled is isOled, and null references
     * print as null through StringBuilder.append.
     */
    @Override
    public final String toString() {
        NightModeBehavior nightMode = this.nightMode;
        ToolbarColor toolbarColor = this.toolbarColor;
        ColorMath color = this.color;
        boolean spritz = this.spritz;
        boolean loop = this.loop;
        boolean displayLongerWordsLonger = this.displayLongerWordsLonger;
        boolean showReadingLines = this.showReadingLines;
        boolean showReadingTimeLeftWhileReading = this.showReadingTimeLeftWhileReading;
        boolean hideControlsWhileReading = this.hideControlsWhileReading;
        boolean hasSeenInitialSampleText = this.hasSeenInitialSampleText;
        int wordsPerMinute = this.wordsPerMinute;
        int numberOfWords = this.numberOfWords;
        String selectedRalviLinTextId = this.selectedRalviLinTextId;
        int filesInvocations = this.shouldPayForRalviLinFilesInvocations;
        int linksInvocations = this.shouldPayForRalviLinLinksInvocations;
        int spritzingInvocations = this.shouldPayForSpritzingInvocations;
        TextSize textSize = this.textSize;
        boolean oled = this.oled;
        int interstitialAdCount = this.interstitialAdCount;
        long interstitialAdTimestamp = this.interstitialAdTimestamp;
        StringBuilder stringBuilder = new StringBuilder("RalviLinPreferencesDto(uuid=");
        stringBuilder.append(this.uuid);
        stringBuilder.append(", nightMode=");
        stringBuilder.append((Object)nightMode);
        stringBuilder.append(", toolbarColor=");
        stringBuilder.append((Object)toolbarColor);
        stringBuilder.append(", color=");
        stringBuilder.append((Object)color);
        stringBuilder.append(", spritz=");
        stringBuilder.append(spritz);
        stringBuilder.append(", loop=");
        stringBuilder.append(loop);
        stringBuilder.append(", displayLongerWordsLonger=");
        stringBuilder.append(displayLongerWordsLonger);
        stringBuilder.append(", showReadingLines=");
        stringBuilder.append(showReadingLines);
        stringBuilder.append(", showReadingTimeLeftWhileReading=");
        stringBuilder.append(showReadingTimeLeftWhileReading);
        stringBuilder.append(", hideControlsWhileReading=");
        stringBuilder.append(hideControlsWhileReading);
        stringBuilder.append(", hasSeenInitialSampleText=");
        stringBuilder.append(hasSeenInitialSampleText);
        stringBuilder.append(", wordsPerMinute=");
        stringBuilder.append(wordsPerMinute);
        stringBuilder.append(", numberOfWords=");
        stringBuilder.append(numberOfWords).append(", selectedRalviLinTextId=").append(selectedRalviLinTextId).append(", shouldPayForRalviLinFilesInvocations=");
        stringBuilder.append(filesInvocations);
        stringBuilder.append(", shouldPayForRalviLinLinksInvocations=");
        stringBuilder.append(linksInvocations);
        stringBuilder.append(", shouldPayForSpritzingInvocations=");
        stringBuilder.append(spritzingInvocations);
        stringBuilder.append(", textSize=");
        stringBuilder.append((Object)textSize);
        stringBuilder.append(", isOled=");
        stringBuilder.append(oled);
        stringBuilder.append(", interstitialAdCount=");
        stringBuilder.append(interstitialAdCount);
        stringBuilder.append(", interstitialAdTimestamp=");
        return stringBuilder.append(interstitialAdTimestamp).append(")").toString();
    }

    /**
     * Element index n is shared by the descriptor, the decoder switch, mask bit 1 << n, the
     * encoder calls and the array returned by childSerializers(). Reordering any one of these alone breaks the
     * others.
     */
    public static final class Serializer implements GeneratedSerializer<RalviLinPreferencesDto> {
        /**
         * Created first in the static block so the descriptor can be handed a reference to it;
         * every caller shares this single instance.
         */
        public static final Serializer INSTANCE;
        /**
         * Shared by deserialize, serialize and getDescriptor, so all three walk the same element
         * names and indexes.
         */
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The 21 passed here is the element count and must agree with the addElement calls
            // below and with the 21 entries childSerializers() returns.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.feature.ralvilin.RalviLinPreferencesDto", (GeneratedSerializer<?>)serializer, 21);
            // The true flag marks each element optional, which lets a decoder finish without it;
            // deserialize then supplies the default. Elements get indexes 0 to 20 in call order,
            // so inserting one shifts every later index and mask bit.
            serialDescriptor.addElement("uuid", true);
            serialDescriptor.addElement("night_mode", true);
            serialDescriptor.addElement("toolbar_color", true);
            serialDescriptor.addElement("color", true);
            serialDescriptor.addElement("spritz", true);
            serialDescriptor.addElement("loop", true);
            serialDescriptor.addElement("display_longer_words_longer", true);
            serialDescriptor.addElement("show_reading_lines", true);
            serialDescriptor.addElement("show_reading_time_left_while_reading", true);
            serialDescriptor.addElement("hide_controls_while_reading", true);
            serialDescriptor.addElement("has_seen_initial_sample_text", true);
            serialDescriptor.addElement("words_per_minute", true);
            serialDescriptor.addElement("number_of_words", true);
            // Serial names are the stored keys; changing one means data saved under the old key no
            // longer lands in this element, so selected_speed_reading_text_id and the others must
            // stay as they are for existing data to be found.
            serialDescriptor.addElement("selected_speed_reading_text_id", true);
            serialDescriptor.addElement("should_pay_for_speed_reading_files_invocations", true);
            serialDescriptor.addElement("should_pay_for_speed_reading_links_invocations", true);
            serialDescriptor.addElement("should_pay_for_spritzing_invocations", true);
            serialDescriptor.addElement("text_size", true);
            serialDescriptor.addElement("is_oled", true);
            serialDescriptor.addElement("interstitial_ad_count", true);
            serialDescriptor.addElement("interstitial_timestamp", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final RalviLinPreferencesDto deserialize(Decoder decoder) {
            SerialDescriptor descriptor = Serializer.descriptor;
            // beginStructure is paired with the endStructure after the loop; every element read in
            // between uses this same descriptor.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer<Object>[] serializers = RalviLinPreferencesDto.childSerializers;
            ColorSerializer colorSerializer = ColorSerializer.instance;
            NightModeSerializer nightModeSerializer = NightModeSerializer.INSTANCE;
            // These starting values are placeholders only; the real defaults are applied after the
            // loop from the mask, so false here is not the spritz default.
            String uuid = null;
            NightModeBehavior nightMode = null;
            ToolbarColor toolbarColor = null;
            ColorMath color = null;
            boolean spritz = false;
            boolean loop = false;
            boolean displayLongerWordsLonger = false;
            boolean showReadingLines = false;
            boolean showReadingTimeLeftWhileReading = false;
            boolean hideControlsWhileReading = false;
            boolean hasSeenInitialSampleText = false;
            int wordsPerMinute = 0;
            int numberOfWords = 0;
            String selectedRalviLinTextId = null;
            int filesInvocations = 0;
            int linksInvocations = 0;
            int spritzingInvocations = 0;
            TextSize textSize = null;
            boolean oled = false;
            int interstitialAdCount = 0;
            long interstitialAdTimestamp = 0L;
            // Bit n of the mask is set once field n was read; unread fields get their defaults below.
            int mask = 0;
            // Runs until the decoder reports the end; the switch accepts elements in any order.
            boolean reading = true;
            while (reading) {
                // decodeElementIndex returns the next element's index, or -1
                // (CompositeDecoder.DECODE_DONE) once the structure is exhausted, which ends the
                // loop.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // For uuid and the other primitive elements a repeated key overwrites the
                        // local, so the last occurrence wins while the mask bit stays set.
                        uuid = composite.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current local is passed as the previousValue argument the library
                        // signature asks for; NightModeSerializer decides what to do with it.
                        nightMode = (NightModeBehavior) composite.decodeSerializableElement(descriptor, 1, nightModeSerializer, nightMode);
                        mask |= 2;
                        break;
                    case 2:
                        // Uses the shared EnumSerializer from childSerializers[2] rather than one
                        // named inline.
                        toolbarColor = (ToolbarColor) composite.decodeSerializableElement(descriptor, 2, serializers[2], toolbarColor);
                        mask |= 4;
                        break;
                    case 3:
                        // Cases 3 and 13 are the two fields with a null default. They are read and
                        // written as nullable elements.
                        color = (ColorMath) composite.decodeNullableSerializableElement(descriptor, 3, colorSerializer, color);
                        // Bit values double with the index: index 3 is 0x8, index 12 is 0x1000 and
                        // index 20 is 0x100000, all within one int.
                        mask |= 8;
                        break;
                    case 4:
                        spritz = composite.decodeBooleanElement(descriptor, 4);
                        mask |= 0x10;
                        break;
                    case 5:
                        loop = composite.decodeBooleanElement(descriptor, 5);
                        mask |= 0x20;
                        break;
                    case 6:
                        displayLongerWordsLonger = composite.decodeBooleanElement(descriptor, 6);
                        mask |= 0x40;
                        break;
                    case 7:
                        showReadingLines = composite.decodeBooleanElement(descriptor, 7);
                        mask |= 0x80;
                        break;
                    case 8:
                        showReadingTimeLeftWhileReading = composite.decodeBooleanElement(descriptor, 8);
                        mask |= 0x100;
                        break;
                    case 9:
                        hideControlsWhileReading = composite.decodeBooleanElement(descriptor, 9);
                        mask |= 0x200;
                        break;
                    case 10:
                        hasSeenInitialSampleText = composite.decodeBooleanElement(descriptor, 10);
                        mask |= 0x400;
                        break;
                    case 11:
                        wordsPerMinute = composite.decodeIntElement(descriptor, 11);
                        mask |= 0x800;
                        break;
                    case 12:
                        numberOfWords = composite.decodeIntElement(descriptor, 12);
                        mask |= 0x1000;
                        break;
                    case 13:
                        // Nullable read: an explicit null sets the mask bit and leaves the field
                        // null, which ends up the same as absent because the default is null too.
                        selectedRalviLinTextId = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, selectedRalviLinTextId);
                        mask |= 0x2000;
                        break;
                    case 14:
                        filesInvocations = composite.decodeIntElement(descriptor, 14);
                        mask |= 0x4000;
                        break;
                    case 15:
                        linksInvocations = composite.decodeIntElement(descriptor, 15);
                        mask |= 0x8000;
                        break;
                    case 16:
                        spritzingInvocations = composite.decodeIntElement(descriptor, 16);
                        mask |= 0x10000;
                        break;
                    case 17:
                        // TextSize has its own nested Serializer, used here and in serialize.
                        textSize = (TextSize) composite.decodeSerializableElement(descriptor, 17, TextSize.Serializer.INSTANCE, textSize);
                        mask |= 0x20000;
                        break;
                    case 18:
                        oled = composite.decodeBooleanElement(descriptor, 18);
                        mask |= 0x40000;
                        break;
                    case 19:
                        interstitialAdCount = composite.decodeIntElement(descriptor, 19);
                        mask |= 0x80000;
                        break;
                    case 20:
                        // The only long element; decodeLongElement keeps the full 64-bit value.
                        interstitialAdTimestamp = composite.decodeLongElement(descriptor, 20);
                        mask |= 0x100000;
                        break;
                    // Any index outside 0 to 20 throws UnknownFieldException with that index instead of being
                    // skipped.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(descriptor);
            // Every field is assigned in one branch or the other below, so none keeps the bare
            // instance's Java default. Input with only words_per_minute 400 and loop true gives
            // mask 0x820, wordsPerMinute 400, loop true and every other field its default,
            // including a new random uuid.
            RalviLinPreferencesDto ralviLinPreferences = new RalviLinPreferencesDto();
            if ((mask & 1) == 0) {
                // An absent uuid becomes a fresh random UUID string on each decode, so decoding
                // the same uuid-less input twice yields two instances that equals treats as
                // different.
                UUID randomUuid = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID(...)");
                ralviLinPreferences.uuid = randomUuid.toString();
            } else {
                ralviLinPreferences.uuid = uuid;
            }
            if ((mask & 2) == 0) {
                // Defaults for absent elements: FOLLOW_SYSTEM here, COLOR_SECONDARY for
                // toolbarColor and null for color.
                ralviLinPreferences.nightMode = NightModeBehavior.FOLLOW_SYSTEM;
            } else {
                ralviLinPreferences.nightMode = nightMode;
            }
            if ((mask & 4) == 0) {
                ralviLinPreferences.toolbarColor = ToolbarColor.COLOR_SECONDARY;
            } else {
                ralviLinPreferences.toolbarColor = toolbarColor;
            }
            if ((mask & 8) == 0) {
                ralviLinPreferences.color = null;
            } else {
                ralviLinPreferences.color = color;
            }
            if ((mask & 0x10) == 0) {
                // spritz, displayLongerWordsLonger, showReadingLines and oled default to true;
                // loop and the other booleans default to false.
                ralviLinPreferences.spritz = true;
            } else {
                ralviLinPreferences.spritz = spritz;
            }
            if ((mask & 0x20) == 0) {
                ralviLinPreferences.loop = false;
            } else {
                ralviLinPreferences.loop = loop;
            }
            if ((mask & 0x40) == 0) {
                ralviLinPreferences.displayLongerWordsLonger = true;
            } else {
                ralviLinPreferences.displayLongerWordsLonger = displayLongerWordsLonger;
            }
            if ((mask & 0x80) == 0) {
                ralviLinPreferences.showReadingLines = true;
            } else {
                ralviLinPreferences.showReadingLines = showReadingLines;
            }
            if ((mask & 0x100) == 0) {
                ralviLinPreferences.showReadingTimeLeftWhileReading = false;
            } else {
                ralviLinPreferences.showReadingTimeLeftWhileReading = showReadingTimeLeftWhileReading;
            }
            if ((mask & 0x200) == 0) {
                ralviLinPreferences.hideControlsWhileReading = false;
            } else {
                ralviLinPreferences.hideControlsWhileReading = hideControlsWhileReading;
            }
            if ((mask & 0x400) == 0) {
                ralviLinPreferences.hasSeenInitialSampleText = false;
            } else {
                ralviLinPreferences.hasSeenInitialSampleText = hasSeenInitialSampleText;
            }
            if ((mask & 0x800) == 0) {
                // 300 and the other defaults below must match the comparisons in serialize, or an
                // omitted value would decode back as something else.
                ralviLinPreferences.wordsPerMinute = 300;
            } else {
                ralviLinPreferences.wordsPerMinute = wordsPerMinute;
            }
            if ((mask & 0x1000) == 0) {
                ralviLinPreferences.numberOfWords = 1;
            } else {
                ralviLinPreferences.numberOfWords = numberOfWords;
            }
            if ((mask & 0x2000) == 0) {
                ralviLinPreferences.selectedRalviLinTextId = null;
            } else {
                ralviLinPreferences.selectedRalviLinTextId = selectedRalviLinTextId;
            }
            if ((mask & 0x4000) == 0) {
                ralviLinPreferences.shouldPayForRalviLinFilesInvocations = 0;
            } else {
                ralviLinPreferences.shouldPayForRalviLinFilesInvocations = filesInvocations;
            }
            if ((mask & 0x8000) == 0) {
                ralviLinPreferences.shouldPayForRalviLinLinksInvocations = 0;
            } else {
                ralviLinPreferences.shouldPayForRalviLinLinksInvocations = linksInvocations;
            }
            if ((mask & 0x10000) == 0) {
                ralviLinPreferences.shouldPayForSpritzingInvocations = 0;
            } else {
                ralviLinPreferences.shouldPayForSpritzingInvocations = spritzingInvocations;
            }
            if ((mask & 0x20000) == 0) {
                // A new TextSize is built on each decode, so instances decoded without text_size
                // do not share one object.
                ralviLinPreferences.textSize = new TextSize(24.0F, true);
            } else {
                ralviLinPreferences.textSize = textSize;
            }
            if ((mask & 0x40000) == 0) {
                ralviLinPreferences.oled = true;
            } else {
                ralviLinPreferences.oled = oled;
            }
            if ((mask & 0x80000) == 0) {
                // Unlike the three invocation counters, interstitialAdCount defaults to 1.
                ralviLinPreferences.interstitialAdCount = 1;
            } else {
                ralviLinPreferences.interstitialAdCount = interstitialAdCount;
            }
            if ((mask & 0x100000) == 0) {
                ralviLinPreferences.interstitialAdTimestamp = 0L;
            } else {
                ralviLinPreferences.interstitialAdTimestamp = interstitialAdTimestamp;
            }
            return ralviLinPreferences;
        }

        /**
         * Writes uuid, then writes each other element only when output.shouldEncodeElementDefault(descriptor, index) returns true
         * or the value differs from the decoder's default.
         */
        @Override
        public final void serialize(Encoder encoder, RalviLinPreferencesDto value) {
            // Builds the structure in descriptor order; every element left out relies on
            // deserialize restoring the identical default.
            RalviLinPreferencesDto ralviLinPreferencesDto = (RalviLinPreferencesDto)value;
            Intrinsics.checkNotNullParameter(ralviLinPreferencesDto, "value");
            SerialDescriptor descriptor = Serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Queried for index 0 only; each later element asks shouldEncodeElementDefault for its
            // own index, so a format may decide element by element.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            String uuid = ralviLinPreferencesDto.uuid;
            // The default uuid is random, so it never matches and the uuid is always written.
            if (!encodeDefaults) {
                UUID randomUuid = UUID.randomUUID();
                Intrinsics.checkNotNullExpressionValue(randomUuid, "randomUUID(...)");
                if (!Intrinsics.areEqual(uuid, randomUuid.toString())) {
                    output.encodeStringElement(descriptor, 0, uuid);
                }
            } else {
                output.encodeStringElement(descriptor, 0, uuid);
            }
            // The pattern used for every later element: when the output does not ask for defaults,
            // nightMode FOLLOW_SYSTEM is skipped and any other value is written, and deserialize
            // restores FOLLOW_SYSTEM for the skipped case.
            if (output.shouldEncodeElementDefault(descriptor, 1) || ralviLinPreferencesDto.nightMode != NightModeBehavior.FOLLOW_SYSTEM) {
                output.encodeSerializableElement(descriptor, 1, NightModeSerializer.INSTANCE, ralviLinPreferencesDto.nightMode);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || ralviLinPreferencesDto.toolbarColor != ToolbarColor.COLOR_SECONDARY) {
                // Writes through childSerializers[2], the same EnumSerializer the decoder uses.
                output.encodeSerializableElement(descriptor, 2, RalviLinPreferencesDto.childSerializers[2], ralviLinPreferencesDto.toolbarColor);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || ralviLinPreferencesDto.color != null) {
                // Written as nullable, so an output that asks for defaults stores an explicit
                // null, which deserialize reads back as null.
                output.encodeNullableSerializableElement(descriptor, 3, ColorSerializer.instance, ralviLinPreferencesDto.color);
            }
            // For fields that default to true the test is negated, so spritz is written only when
            // false unless output.shouldEncodeElementDefault(descriptor, 4) is true.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !ralviLinPreferencesDto.spritz) {
                output.encodeBooleanElement(descriptor, 4, ralviLinPreferencesDto.spritz);
            }
            // For fields that default to false the value itself is the test, so loop is written
            // only when true.
            if (output.shouldEncodeElementDefault(descriptor, 5) || ralviLinPreferencesDto.loop) {
                output.encodeBooleanElement(descriptor, 5, ralviLinPreferencesDto.loop);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || !ralviLinPreferencesDto.displayLongerWordsLonger) {
                output.encodeBooleanElement(descriptor, 6, ralviLinPreferencesDto.displayLongerWordsLonger);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || !ralviLinPreferencesDto.showReadingLines) {
                output.encodeBooleanElement(descriptor, 7, ralviLinPreferencesDto.showReadingLines);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || ralviLinPreferencesDto.showReadingTimeLeftWhileReading) {
                output.encodeBooleanElement(descriptor, 8, ralviLinPreferencesDto.showReadingTimeLeftWhileReading);
            }
            if (output.shouldEncodeElementDefault(descriptor, 9) || ralviLinPreferencesDto.hideControlsWhileReading) {
                output.encodeBooleanElement(descriptor, 9, ralviLinPreferencesDto.hideControlsWhileReading);
            }
            if (output.shouldEncodeElementDefault(descriptor, 10) || ralviLinPreferencesDto.hasSeenInitialSampleText) {
                output.encodeBooleanElement(descriptor, 10, ralviLinPreferencesDto.hasSeenInitialSampleText);
            }
            // Compared with the 300 that deserialize supplies: 450 is written, while 300 is left
            // out unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 11) || ralviLinPreferencesDto.wordsPerMinute != 300) {
                output.encodeIntElement(descriptor, 11, ralviLinPreferencesDto.wordsPerMinute);
            }
            if (output.shouldEncodeElementDefault(descriptor, 12) || ralviLinPreferencesDto.numberOfWords != 1) {
                output.encodeIntElement(descriptor, 12, ralviLinPreferencesDto.numberOfWords);
            }
            if (output.shouldEncodeElementDefault(descriptor, 13) || ralviLinPreferencesDto.selectedRalviLinTextId != null) {
                output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, ralviLinPreferencesDto.selectedRalviLinTextId);
            }
            if (output.shouldEncodeElementDefault(descriptor, 14) || ralviLinPreferencesDto.shouldPayForRalviLinFilesInvocations != 0) {
                output.encodeIntElement(descriptor, 14, ralviLinPreferencesDto.shouldPayForRalviLinFilesInvocations);
            }
            if (output.shouldEncodeElementDefault(descriptor, 15) || ralviLinPreferencesDto.shouldPayForRalviLinLinksInvocations != 0) {
                output.encodeIntElement(descriptor, 15, ralviLinPreferencesDto.shouldPayForRalviLinLinksInvocations);
            }
            if (output.shouldEncodeElementDefault(descriptor, 16) || ralviLinPreferencesDto.shouldPayForSpritzingInvocations != 0) {
                output.encodeIntElement(descriptor, 16, ralviLinPreferencesDto.shouldPayForSpritzingInvocations);
            }
            // A new TextSize(24.0F, true) is built on each call just for this comparison.
            if (output.shouldEncodeElementDefault(descriptor, 17) || !Intrinsics.areEqual(ralviLinPreferencesDto.textSize, new TextSize(24.0F, true))) {
                output.encodeSerializableElement(descriptor, 17, TextSize.Serializer.INSTANCE, ralviLinPreferencesDto.textSize);
            }
            if (output.shouldEncodeElementDefault(descriptor, 18) || !ralviLinPreferencesDto.oled) {
                output.encodeBooleanElement(descriptor, 18, ralviLinPreferencesDto.oled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 19) || ralviLinPreferencesDto.interstitialAdCount != 1) {
                output.encodeIntElement(descriptor, 19, ralviLinPreferencesDto.interstitialAdCount);
            }
            if (output.shouldEncodeElementDefault(descriptor, 20) || ralviLinPreferencesDto.interstitialAdTimestamp != 0L) {
                output.encodeLongElement(descriptor, 20, ralviLinPreferencesDto.interstitialAdTimestamp);
            }
            // endStructure closes what beginStructure opened and runs after the last element.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the library's default
            // implementation.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per descriptor element, by index; index 2 reuses the cached
            // EnumSerializer so this path and the decoder share it.
            KSerializer[] arrayOfGeneratedSerializer = RalviLinPreferencesDto.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<Object> stringSerializer2 = arrayOfGeneratedSerializer[2];
            // Entries 3 and 13 go through BuiltinSerializersKt.getNullable; these are the two fields with a null default.
            KSerializer stringSerializer3 = BuiltinSerializersKt.getNullable(ColorSerializer.instance);
            KSerializer stringSerializer4 = BuiltinSerializersKt.getNullable(stringSerializer);
            // Order: string uuid, night mode, toolbar enum, nullable color, seven booleans for
            // indexes 4 to 10, two ints, nullable string, three ints, TextSize, boolean, int and
            // long, matching the decode calls in deserialize case by case.
            KSerializer[] serializers = new KSerializer[]{(KSerializer)stringSerializer, NightModeSerializer.INSTANCE, stringSerializer2, stringSerializer3, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, stringSerializer4, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)TextSize.Serializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE};
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the static descriptor built once in the static block.
            return descriptor;
        }
    }
}
