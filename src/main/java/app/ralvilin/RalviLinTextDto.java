/*
 * Holds one text record of twelve properties and converts it to and from kotlinx.serialization
 * formats under snake_case names. When decoding, the nested serializer reads elements in whatever
 * order the decoder yields them. It keeps each value in a local and sets a bit in seenFields, then
 * passes both to the second constructor, which throws unless all twelve bits are set. Encoding
 * writes the same indexes 0 to 11 in order. equals and hashCode cover every field, and the static
 * serializer() and the companion's serializer() both return the one shared serializer instance.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.datetime.serializers.InstantIso8601Serializer;

public final class RalviLinTextDto {
	/**
	 * Kotlin-style companion whose serializer() returns the same INSTANCE as the static
	 * serializer(), so both entry points share one descriptor.
	 */
	public static final RalviLinTextDtoCompanion Companion = new RalviLinTextDtoCompanion();

	public static KSerializer<RalviLinTextDto> serializer() {
		return RalviLinTextDtoSerializer.INSTANCE;
	}

	/** isRead under its serial name. */
	public boolean getRead() {
		return isRead;
	}

	/**
	 * id, display and text are required non-null strings, encoded as elements 0 to 2.
	 */
	public final String id;
	public final String display;
	public final String text;
	/**
	 * textIndex and maxIndex are stored as given; nothing here checks that either is non-negative
	 * or that one stays within the other.
	 */
	public final int textIndex;
	public final int maxIndex;
	/**
	 * Encoded and decoded with InstantIso8601Serializer, so it travels as ISO-8601 text rather
	 * than as a number.
	 */
	public final kotlinx.datetime.Instant created;
	/**
	 * Element 6 in the descriptor, and toString also labels it read.
	 */
	public final boolean isRead;
	/**
	 * The five fields from textPath to sourceEndPage may hold null. Each must still appear in
	 * decoded input, because their bits 0x80 to 0x800 are part of the required mask.
	 */
	public final String textPath;
	public final String sourcePath;
	public final String mimeType;
	public final Integer sourceStartPage;
	public final Integer sourceEndPage;

	/**
	 * id, display, text and created are each passed to Intrinsics.checkNotNullParameter with their names. The last five
	 * fields are not, and hashCode null-checks exactly those five.
	 */
	public RalviLinTextDto(final String id, final String display, final String text, final int textIndex,
		final int maxIndex, final kotlinx.datetime.Instant created, final boolean isRead, final String textPath,
		final String sourcePath, String mimeType, Integer sourceStartPage, Integer sourceEndPage) {
		// A null in any of these four throws, naming the parameter, before any field is assigned.
		Intrinsics.checkNotNullParameter(id, "id");
		Intrinsics.checkNotNullParameter(display, "display");
		Intrinsics.checkNotNullParameter(text, "text");
		Intrinsics.checkNotNullParameter(created, "created");
		this.id = id;
		this.display = display;
		this.text = text;
		this.textIndex = textIndex;
		this.maxIndex = maxIndex;
		this.created = created;
		this.isRead = isRead;
		this.textPath = textPath;
		this.sourcePath = sourcePath;
		this.mimeType = mimeType;
		this.sourceStartPage = sourceStartPage;
		this.sourceEndPage = sourceEndPage;
	}

	// Used by the serializer; seenFields has one bit per decoded property and all twelve are required.
	public RalviLinTextDto(final int seenFields, final String id, final String display, final String text,
		final int textIndex, final int maxIndex, final kotlinx.datetime.Instant created, final boolean isRead, final String textPath,
		final String sourcePath, final String mimeType, final Integer sourceStartPage, final Integer sourceEndPage) {
		// 0xfff is 4095, the low twelve bits, one for each element index from 0 to 11. Example:
		// input that lacks "created" sets every bit except 0x20, which gives 4063. The check then
		// fails, and the missing-field exception names that element from the descriptor.
		if (4095 != (seenFields & 0xfff)) {
			PluginExceptionsKt.throwMissingFieldException(seenFields, 4095, RalviLinTextDtoSerializer.INSTANCE.getDescriptor());
			// throwMissingFieldException always throws, so this statement is never reached. It
			// only ends the branch, so no field is assigned on this path.
			throw null;
		}
		// Unlike the public constructor, this one does not null-check id, display, text or
		// created. It relies on the mask, because the decoder sets those bits only after decoding
		// a value.
		this.id = id;
		this.display = display;
		this.text = text;
		this.textIndex = textIndex;
		this.maxIndex = maxIndex;
		this.created = created;
		this.isRead = isRead;
		this.textPath = textPath;
		this.sourcePath = sourcePath;
		this.mimeType = mimeType;
		this.sourceStartPage = sourceStartPage;
		this.sourceEndPage = sourceEndPage;
	}

	/**
	 * Compares all twelve fields. textIndex, maxIndex and isRead compare by value; the others go
	 * through Intrinsics.areEqual.
	 */
	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RalviLinTextDto)) {
			return false;
		}
		final RalviLinTextDto other = (RalviLinTextDto) obj;
		if (!Intrinsics.areEqual(this.id, other.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.display, other.display)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.text, other.text)) {
			return false;
		}
		if (this.textIndex != other.textIndex) {
			return false;
		}
		if (this.maxIndex != other.maxIndex) {
			return false;
		}
		if (!Intrinsics.areEqual(this.created, other.created)) {
			return false;
		}
		if (this.isRead != other.isRead) {
			return false;
		}
		if (!Intrinsics.areEqual(this.textPath, other.textPath)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sourcePath, other.sourcePath)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
			return false;
		}
		// Boxed page numbers go through areEqual, so two distinct Integer objects that hold equal
		// values still match.
		if (!Intrinsics.areEqual(this.sourceStartPage, other.sourceStartPage)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sourceEndPage, other.sourceEndPage)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds fields with multiplier 31 in declaration order. created contributes its own
		// hashCode(). Any field added here must also be added to equals, and the
		// reverse.
		final int base = ((((this.id.hashCode() * 31 + this.display.hashCode()) * 31 + this.text.hashCode()) * 31 + this.textIndex) * 31 + this.maxIndex) * 31;
		// isRead adds 1231 when true and 1237 when false, the same constants Boolean.hashCode
		// uses.
		final int withRead = ((this.created.hashCode() + base) * 31 + (this.isRead ? 1231 : 1237)) * 31;
		// Each nullable field adds 0 when null, so a null in any of them never throws here.
		int result = (withRead + (this.textPath == null ? 0 : this.textPath.hashCode())) * 31;
		result = (result + (this.sourcePath == null ? 0 : this.sourcePath.hashCode())) * 31;
		result = (result + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
		result = (result + (this.sourceStartPage == null ? 0 : this.sourceStartPage.hashCode())) * 31;
		// The last field is added without a further * 31, and overflow anywhere in the fold wraps
		// in int arithmetic.
		return result + (this.sourceEndPage != null ? this.sourceEndPage.hashCode() : 0);
	}

	@Override
	public final String toString() {
		return "RalviLinTextDto(id=" + this.id + ", display=" + this.display + ", text=" + this.text + ", textIndex=" + this.textIndex + ", maxIndex=" + this.maxIndex
			+ ", created=" + this.created + ", read=" + this.isRead + ", textPath=" + this.textPath + ", sourcePath=" + this.sourcePath + ", mimeType=" + this.mimeType
			+ ", sourceStartPage=" + this.sourceStartPage + ", sourceEndPage=" + this.sourceEndPage + ")";
	}

	/**
	 * Serializer for the DTO, made of one shared instance and a descriptor built once in the
	 * static block. deserialize, serialize and childSerializers must all use element indexes 0 to
	 * 11 in the same order.
	 */
	public static final class RalviLinTextDtoSerializer implements GeneratedSerializer<RalviLinTextDto> {
		public static final RalviLinTextDtoSerializer INSTANCE;
		private static final SerialDescriptor descriptor;

		static {
			RalviLinTextDtoSerializer ralviLinTextDtoSerializer = new RalviLinTextDtoSerializer();
			INSTANCE = ralviLinTextDtoSerializer;
			// 12 is the element count and must equal the number of addElement calls. Each false
			// marks an element as not optional, which matches the all-twelve mask the constructor
			// requires.
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.vanniktech.feature.ralvilin.RalviLinTextDto", ralviLinTextDtoSerializer, 12);
			pluginDescriptor.addElement("id", false);
			pluginDescriptor.addElement("display", false);
			pluginDescriptor.addElement("text", false);
			// Serial names use snake_case, so renaming a Java field leaves the serialized form
			// unchanged, but changing a string here changes it.
			pluginDescriptor.addElement("text_index", false);
			pluginDescriptor.addElement("max_index", false);
			pluginDescriptor.addElement("created", false);
			pluginDescriptor.addElement("read", false);
			pluginDescriptor.addElement("text_path", false);
			pluginDescriptor.addElement("source_path", false);
			pluginDescriptor.addElement("mime_type", false);
			pluginDescriptor.addElement("source_start_page", false);
			pluginDescriptor.addElement("source_end_page", false);
			descriptor = pluginDescriptor;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final RalviLinTextDto deserialize(final Decoder decoder) {
			// Every read uses this one descriptor, and beginStructure is paired with the
			// endStructure call after the loop.
			final SerialDescriptor descriptor2 = RalviLinTextDtoSerializer.descriptor;
			final CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
			// Locals start at null, 0 or false. An element that never arrives leaves its default
			// here, but its missing bit makes the constructor throw.
			String mimeType = null;
			Integer sourceEndPage = null;
			Integer sourceStartPage = null;
			String id = null;
			String display = null;
			String text = null;
			kotlinx.datetime.Instant created = null;
			String textPath = null;
			String sourcePath = null;
			int seenFields = 0;
			int textIndex = 0;
			int maxIndex = 0;
			boolean read = false;
			boolean decoding = true;
			// Elements may arrive in any order. Each case stores its value and sets the bit for
			// its index, and a repeated element overwrites the earlier value.
			while (decoding) {
				// -1 ends the loop. Any index outside 0 to 11 throws UnknownFieldException instead of being
				// skipped.
				final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
				switch (decodeElementIndex) {
					case -1:
						decoding = false;
						break;
					case 0:
						id = beginStructure.decodeStringElement(descriptor2, 0);
						seenFields |= 1;
						break;
					case 1:
						display = beginStructure.decodeStringElement(descriptor2, 1);
						seenFields |= 2;
						break;
					case 2:
						text = beginStructure.decodeStringElement(descriptor2, 2);
						seenFields |= 4;
						break;
					case 3:
						textIndex = beginStructure.decodeIntElement(descriptor2, 3);
						seenFields |= 8;
						break;
					case 4:
						maxIndex = beginStructure.decodeIntElement(descriptor2, 4);
						seenFields |= 0x10;
						break;
					case 5:
						created = beginStructure.decodeSerializableElement(descriptor2, 5, InstantIso8601Serializer.INSTANCE, created);
						seenFields |= 0x20;
						break;
					case 6:
						read = beginStructure.decodeBooleanElement(descriptor2, 6);
						seenFields |= 0x40;
						break;
					case 7:
						// decodeNullableSerializableElement returns Object, so the result is cast
						// back, and a null input value stays null.
						textPath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, textPath);
						seenFields |= 0x80;
						break;
					case 8:
						sourcePath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, sourcePath);
						seenFields |= 0x100;
						break;
					case 9:
						mimeType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, mimeType);
						seenFields |= 0x200;
						break;
					case 10:
						// Page numbers decode through IntSerializer into boxed Integers, which
						// keeps null distinct from 0.
						sourceStartPage = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, sourceStartPage);
						seenFields |= 0x400;
						break;
					case 11:
						sourceEndPage = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, sourceEndPage);
						seenFields |= 0x800;
						break;
					default:
						throw new UnknownFieldException(decodeElementIndex);
				}
			}
			beginStructure.endStructure(descriptor2);
			// The mask is passed along unchanged, and the constructor performs the completeness
			// check.
			return new RalviLinTextDto(seenFields, id, display, text, textIndex, maxIndex, created, read, textPath, sourcePath, mimeType, sourceStartPage, sourceEndPage);
		}

		@Override
		public final void serialize(final Encoder encoder, final RalviLinTextDto obj) {
			final RalviLinTextDto value = (RalviLinTextDto) obj;
			Intrinsics.checkNotNullParameter(value, "value");
			final SerialDescriptor descriptor2 = RalviLinTextDtoSerializer.descriptor;
			final CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
			// Writes all twelve elements in index order on every call; optional fields that are
			// null are still passed to the encoder rather than skipped.
			beginStructure.encodeStringElement(descriptor2, 0, value.id);
			beginStructure.encodeStringElement(descriptor2, 1, value.display);
			beginStructure.encodeStringElement(descriptor2, 2, value.text);
			beginStructure.encodeIntElement(descriptor2, 3, value.textIndex);
			beginStructure.encodeIntElement(descriptor2, 4, value.maxIndex);
			beginStructure.encodeSerializableElement(descriptor2, 5, InstantIso8601Serializer.INSTANCE, value.created);
			beginStructure.encodeBooleanElement(descriptor2, 6, value.isRead);
			final StringSerializer stringSerializer = StringSerializer.INSTANCE;
			beginStructure.encodeNullableSerializableElement(descriptor2, 7, stringSerializer, value.textPath);
			beginStructure.encodeNullableSerializableElement(descriptor2, 8, stringSerializer, value.sourcePath);
			beginStructure.encodeNullableSerializableElement(descriptor2, 9, stringSerializer, value.mimeType);
			final IntSerializer intSerializer = IntSerializer.INSTANCE;
			beginStructure.encodeNullableSerializableElement(descriptor2, 10, intSerializer, value.sourceStartPage);
			beginStructure.encodeNullableSerializableElement(descriptor2, 11, intSerializer, value.sourceEndPage);
			beginStructure.endStructure(descriptor2);
		}

		/**
		 * The class has no type parameters, so this defers to the interface's default
		 * implementation.
		 */
		@Override
		public KSerializer<?>[] typeParametersSerializers() {
		    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
		}

		@Override
		public final KSerializer<?>[] childSerializers() {
			// Array order must match the descriptor's element order. Fields 7 to 11 are wrapped
			// with getNullable so their element serializers accept null.
			final StringSerializer stringSerializer = StringSerializer.INSTANCE;
			final IntSerializer intSerializer = IntSerializer.INSTANCE;
			final KSerializer nullableTextPath = BuiltinSerializersKt.getNullable(stringSerializer);
			final KSerializer nullableSourcePath = BuiltinSerializersKt.getNullable(stringSerializer);
			final KSerializer nullableMimeType = BuiltinSerializersKt.getNullable(stringSerializer);
			final KSerializer nullableSourceStartPage = BuiltinSerializersKt.getNullable(intSerializer);
			final KSerializer nullableSourceEndPage = BuiltinSerializersKt.getNullable(intSerializer);
			return new KSerializer[] {stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, InstantIso8601Serializer.INSTANCE, BooleanSerializer.INSTANCE, nullableTextPath, nullableSourcePath, nullableMimeType, nullableSourceStartPage, nullableSourceEndPage};
		}
	}

	public static final class RalviLinTextDtoCompanion {
		public final KSerializer<RalviLinTextDto> serializer() {
			return RalviLinTextDtoSerializer.INSTANCE;
		}
	}
}
