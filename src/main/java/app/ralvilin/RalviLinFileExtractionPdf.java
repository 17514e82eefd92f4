/*
 * Immutable record of an id, a nullable file name and a required file type, whose getFileUri hands
 * path building to RalviLinFileExtraction.Resolver.resolveUri. Equality and hashing are built from
 * the same three fields, so two records with equal fields resolve to the same path.
 */
package app.ralvilin;

import filetype.FileType;
import kotlin.jvm.internal.Intrinsics;

public final class RalviLinFileExtractionPdf implements RalviLinFileExtraction {
    public final String id;
    public final String fileName;
    public final FileType mimeType;

    public RalviLinFileExtractionPdf(String id, String fileName, FileType mimeType) {
        // Only mimeType is checked here, so id and fileName may arrive null; a null id later makes
        // hashCode throw NullPointerException.
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public final FileType getMimeType() {
        return this.mimeType;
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
        // The path is rebuilt from the current fields on every call; nothing is cached.
        return RalviLinFileExtraction.Resolver.resolveUri(RalviLinFileExtractionPdf.this);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RalviLinFileExtractionPdf)) {
            return false;
        }
        RalviLinFileExtractionPdf other = (RalviLinFileExtractionPdf) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        // mimeType is compared by identity, so two distinct FileType objects that are equal by
        // equals still make the records unequal.
        return this.mimeType == other.mimeType;
    }

    public final int hashCode() {
        // Standard 31-multiplier chain over id, fileName and mimeType in that order, with a null
        // fileName counting as 0.
        int hash = this.id.hashCode() * 31;
        String str = this.fileName;
        return this.mimeType.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.fileName;
        FileType type = this.mimeType;
        StringBuilder sb = new StringBuilder("RalviLinFileExtractionPdf(id=");
        sb.append(str);
        sb.append(", fileName=");
        sb.append(str2);
        sb.append(", mimeType=");
        sb.append(type);
        sb.append(")");
        return sb.toString();
    }
}
