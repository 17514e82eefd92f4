/*
 * Describes one file for the extraction interface by an id, a file name that may be null and a
 * file type. The file path is not stored; each getFileUri call resolves it through the shared
 * RalviLinFileExtraction resolver. Equality and hashing use only the three fields.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class RalviLinFileExtractionEpub implements RalviLinFileExtraction {
	public final String id;
	public final String fileName;
	public final filetype.FileType mimeType;

	public RalviLinFileExtractionEpub(final String id, final String fileName, final filetype.FileType mimeType) {
		// Only mimeType is null-checked. hashCode also calls id.hashCode(), so id must be non-null
		// as well, while fileName may be null.
		Intrinsics.checkNotNullParameter(mimeType, "mimeType");
		this.id = id;
		this.fileName = fileName;
		this.mimeType = mimeType;
	}

	@Override
	public final String getId() {
		return this.id;
	}

	@Override
	public final String getFileName() {
		return this.fileName;
	}

	@Override
	public final okio.Path getFileUri() {
		// Passes this instance to Resolver.resolveUri, so the path is recomputed on every call
		// rather than cached.
		return RalviLinFileExtraction.Resolver.resolveUri(this);
	}

	@Override
	public final filetype.FileType getMimeType() {
		return this.mimeType;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RalviLinFileExtractionEpub)) {
			return false;
		}
		final RalviLinFileExtractionEpub other = (RalviLinFileExtractionEpub) o;
		if (!Intrinsics.areEqual(this.id, other.id)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
			return false;
		}
		// mimeType compares by reference, so equal instances must share the same FileType constant.
		return this.mimeType == other.mimeType;
	}

	@Override
	public final int hashCode() {
		int hashCode = this.id.hashCode() * 31;
		String str = this.fileName;
		return this.mimeType.hashCode() + (hashCode + (str == null ? 0 : str.hashCode())) * 31;
	}

	@Override
	public final String toString() {
		return "RalviLinFileExtractionEpub(id=" + this.id + ", fileName=" + this.fileName + ", mimeType=" + this.mimeType + ")";
	}
}
