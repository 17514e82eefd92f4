package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable record of one stored speed-reading text. Field order matches the serializer's
 * element indices 0 to 11, and the constructors, equals, hashCode and the decode switch all follow
 * that order.
 */
public final class RalviLinTextDto {
	public static final RalviLinTextDtoCompanion Companion = new RalviLinTextDtoCompanion();

	public static G8.a_2<RalviLinTextDto> serializer() {
		return RalviLinTextDtoSerializer.INSTANCE;
	}

	/** isRead under its serial name. */
	public boolean getRead() {
		return isRead;
	}

	public final String id;
	public final String display;
	public final String text;
	public final int textIndex;
	public final int maxIndex;
	public final kotlinx.datetime.Instant created;
	public final boolean isRead;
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
		// 4095 is 0xfff, one bit per element index 0 to 11. A missing "read" (bit 0x40) gives 4031
		// and lands here. Bits above the twelfth are ignored by the mask.
		if (4095 != (seenFields & 0xfff)) {
			B2.f_2.k(seenFields, 4095, RalviLinTextDtoSerializer.INSTANCE.d());
			// If the call above ever returned, throw null would still end construction with a
			// NullPointerException, so the fields are never assigned from partial input.
			throw null;
		}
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
		// Folds fields with multiplier 31 in declaration order. created contributes created.D's
		// hash, not created.hashCode(). Any field added here must also be added to equals, and the
		// reverse.
		final int base = ((((this.id.hashCode() * 31 + this.display.hashCode()) * 31 + this.text.hashCode()) * 31 + this.textIndex) * 31 + this.maxIndex) * 31;
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		final int withRead = ((this.created.hashCode() + base) * 31 + (this.isRead ? 1231 : 1237)) * 31;
		int result = (withRead + (this.textPath == null ? 0 : this.textPath.hashCode())) * 31;
		result = (result + (this.sourcePath == null ? 0 : this.sourcePath.hashCode())) * 31;
		result = (result + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
		result = (result + (this.sourceStartPage == null ? 0 : this.sourceStartPage.hashCode())) * 31;
		return result + (this.sourceEndPage != null ? this.sourceEndPage.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// isRead is labelled "read", the same as its serial name.
		return "RalviLinTextDto(id=" + this.id + ", display=" + this.display + ", text=" + this.text + ", textIndex=" + this.textIndex + ", maxIndex=" + this.maxIndex
			+ ", created=" + this.created + ", read=" + this.isRead + ", textPath=" + this.textPath + ", sourcePath=" + this.sourcePath + ", mimeType=" + this.mimeType
			+ ", sourceStartPage=" + this.sourceStartPage + ", sourceEndPage=" + this.sourceEndPage + ")";
	}

	/**
	 * Hand-written serializer. The descriptor, the decode switch, the encode calls and the child
	 * serializer array must all agree on indices 0 to 11.
	 */
	public static final class RalviLinTextDtoSerializer implements K8.C_2<RalviLinTextDto> {
		public static final RalviLinTextDtoSerializer INSTANCE;
		private static final I8.f_2 descriptor;

		static {
			RalviLinTextDtoSerializer ralviLinTextDtoSerializer = new RalviLinTextDtoSerializer();
			INSTANCE = ralviLinTextDtoSerializer;
			// Twelve elements, one per seenFields bit. The serial name here is part of the encoded
			// form.
			K8.d0_2 pluginDescriptor = new K8.d0_2("com.vanniktech.feature.ralvilin.RalviLinTextDto", ralviLinTextDtoSerializer, 12);
			pluginDescriptor.m("id", false);
			pluginDescriptor.m("display", false);
			pluginDescriptor.m("text", false);
			// Serial names are snake_case and differ from the Java field names. Renaming one
			// changes what is read and written.
			pluginDescriptor.m("text_index", false);
			pluginDescriptor.m("max_index", false);
			pluginDescriptor.m("created", false);
			pluginDescriptor.m("read", false);
			pluginDescriptor.m("text_path", false);
			pluginDescriptor.m("source_path", false);
			pluginDescriptor.m("mime_type", false);
			pluginDescriptor.m("source_start_page", false);
			pluginDescriptor.m("source_end_page", false);
			descriptor = pluginDescriptor;
		}

		@Override
		public final I8.f_2 d() {
			return descriptor;
		}

		@Override
		public final Object a(final J8.c_2 decoder) {
			final I8.f_2 descriptor2 = RalviLinTextDtoSerializer.descriptor;
			final J8.a_2 beginStructure = decoder.a(descriptor2);
			String mimeType = null;
			Integer sourceEndPage = null;
			Integer sourceStartPage = null;
			String id = null;
			String display = null;
			String text = null;
			kotlinx.datetime.Instant created = null;
			String textPath = null;
			String sourcePath = null;
			// Each decoded index i sets bit 1 << i. The thirteen-argument constructor then
			// requires all twelve bits.
			int seenFields = 0;
			int textIndex = 0;
			int maxIndex = 0;
			boolean read = false;
			boolean decoding = true;
			while (decoding) {
				// -1 ends the loop. Any index outside 0 to 11 throws G8.f_2 instead of being
				// skipped.
				final int decodeElementIndex = beginStructure.S(descriptor2);
				switch (decodeElementIndex) {
					case -1:
						decoding = false;
						break;
					case 0:
						id = beginStructure.T(descriptor2, 0);
						seenFields |= 1;
						break;
					case 1:
						display = beginStructure.T(descriptor2, 1);
						seenFields |= 2;
						break;
					case 2:
						text = beginStructure.T(descriptor2, 2);
						seenFields |= 4;
						break;
					case 3:
						textIndex = beginStructure.N(descriptor2, 3);
						seenFields |= 8;
						break;
					case 4:
						maxIndex = beginStructure.N(descriptor2, 4);
						seenFields |= 0x10;
						break;
					case 5:
						// The value decoded so far is passed back in, as it is for the nullable
						// elements below.
						created = beginStructure.k(descriptor2, 5, C8.f_2.a, created);
						seenFields |= 0x20;
						break;
					case 6:
						read = beginStructure.x(descriptor2, 6);
						seenFields |= 0x40;
						break;
					case 7:
						textPath = (String) beginStructure.n(descriptor2, 7, K8.o0_2.a, textPath);
						seenFields |= 0x80;
						break;
					case 8:
						sourcePath = (String) beginStructure.n(descriptor2, 8, K8.o0_2.a, sourcePath);
						seenFields |= 0x100;
						break;
					case 9:
						mimeType = (String) beginStructure.n(descriptor2, 9, K8.o0_2.a, mimeType);
						seenFields |= 0x200;
						break;
					case 10:
						sourceStartPage = (Integer) beginStructure.n(descriptor2, 10, K8.H_2.a, sourceStartPage);
						seenFields |= 0x400;
						break;
					case 11:
						sourceEndPage = (Integer) beginStructure.n(descriptor2, 11, K8.H_2.a, sourceEndPage);
						seenFields |= 0x800;
						break;
					default:
						throw new G8.f_2(decodeElementIndex);
				}
			}
			beginStructure.b(descriptor2);
			return new RalviLinTextDto(seenFields, id, display, text, textIndex, maxIndex, created, read, textPath, sourcePath, mimeType, sourceStartPage, sourceEndPage);
		}

		@Override
		public final void c(final M8.C_2 encoder, final Object obj) {
			final RalviLinTextDto value = (RalviLinTextDto) obj;
			Intrinsics.checkNotNullParameter(value, "value");
			final I8.f_2 descriptor2 = RalviLinTextDtoSerializer.descriptor;
			final J8.b_2 beginStructure = encoder.a(descriptor2);
			// Writes elements 0 to 11 in index order. The indices must stay in step with the
			// descriptor and the decode switch.
			beginStructure.C(descriptor2, 0, value.id);
			beginStructure.C(descriptor2, 1, value.display);
			beginStructure.C(descriptor2, 2, value.text);
			beginStructure.d(3, value.textIndex, descriptor2);
			beginStructure.d(4, value.maxIndex, descriptor2);
			beginStructure.z(descriptor2, 5, C8.f_2.a, value.created);
			beginStructure.A(descriptor2, 6, value.isRead);
			final K8.o0_2 stringSerializer = K8.o0_2.a;
			beginStructure.p(descriptor2, 7, stringSerializer, value.textPath);
			beginStructure.p(descriptor2, 8, stringSerializer, value.sourcePath);
			beginStructure.p(descriptor2, 9, stringSerializer, value.mimeType);
			final K8.H_2 intSerializer = K8.H_2.a;
			beginStructure.p(descriptor2, 10, intSerializer, value.sourceStartPage);
			beginStructure.p(descriptor2, 11, intSerializer, value.sourceEndPage);
			beginStructure.b(descriptor2);
		}

		@Override
		public final G8.a_2<?>[] b() {
			final K8.o0_2 stringSerializer = K8.o0_2.a;
			final K8.H_2 intSerializer = K8.H_2.a;
			final G8.a_2 nullableTextPath = H8.a_2.b(stringSerializer);
			final G8.a_2 nullableSourcePath = H8.a_2.b(stringSerializer);
			final G8.a_2 nullableMimeType = H8.a_2.b(stringSerializer);
			final G8.a_2 nullableSourceStartPage = H8.a_2.b(intSerializer);
			final G8.a_2 nullableSourceEndPage = H8.a_2.b(intSerializer);
			return new G8.a_2[] {stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, C8.f_2.a, K8.h_2.a, nullableTextPath, nullableSourcePath, nullableMimeType, nullableSourceStartPage, nullableSourceEndPage};
		}
	}

	public static final class RalviLinTextDtoCompanion {
		public final G8.a_2<RalviLinTextDto> serializer() {
			return RalviLinTextDtoSerializer.INSTANCE;
		}
	}
}
