/*
 * Describes a file extraction result with an id, an optional file name and a file type, and
 * implements RalviLinFileExtraction. The URI is not stored; each getFileUri call resolves it from
 * this object through the interface's resolver.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

import filetype.FileType;

public final class PlainFileExtraction implements RalviLinFileExtraction {
	public final String id;
	public final String fileName;
	public final FileType mimeType;

	public PlainFileExtraction(final String id, final String fileName, final FileType mimeType) {
		this.id = id;
		this.fileName = fileName;
		this.mimeType = mimeType;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getFileName() {
		return fileName;
	}

	@Override
	public okio.Path getFileUri() {
		return RalviLinFileExtraction.Resolver.resolveUri(this);
	}

	@Override
	public FileType getMimeType() {
		return mimeType;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PlainFileExtraction that)) return false;
		return Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(fileName, that.fileName) && mimeType == that.mimeType;
	}

	@Override
	public int hashCode() {
		int result = id.hashCode();
		// fileName may be null and then adds 0 to the hash, while id and mimeType are dereferenced
		// directly and so must be non-null here.
		result = 31 * result + (fileName == null ? 0 : fileName.hashCode());
		result = 31 * result + mimeType.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "RalviLinFileExtractionPlain(id=" + id + ", fileName=" + fileName + ", mimeType=" + mimeType + ')';
	}
}
