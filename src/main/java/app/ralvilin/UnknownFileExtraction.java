/*
 * Value object pairing a file ending with a string of supported file types; equals, hashCode and
 * toString cover both fields.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownFileExtraction {
	public final String fileEnding;
	public final String supportedFileTypes;

	public UnknownFileExtraction(final String fileEnding, final String supportedFileTypes) {
		this.fileEnding = fileEnding;
		this.supportedFileTypes = supportedFileTypes;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof UnknownFileExtraction that)) return false;
		return Intrinsics.areEqual(fileEnding, that.fileEnding) && Intrinsics.areEqual(supportedFileTypes, that.supportedFileTypes);
	}

	@Override
	public int hashCode() {
		// Both fields must be non-null for hashCode: an ending hashing to 2 and types hashing to 5
		// combine to 31*2+5 = 67.
		int result = fileEnding.hashCode();
		result = 31 * result + supportedFileTypes.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "RalviLinFileExtractionUnknown(fileEnding=" + fileEnding + ", supportedFileTypes=" + supportedFileTypes + ')';
	}
}
