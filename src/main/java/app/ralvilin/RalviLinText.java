/*
 * An immutable record of one stored text. It holds the text's id, display name and content, a
 * reading position (textIndex against maxIndex), its creation instant, a read flag, optional text
 * and source paths, a mime type and a source page range. equals, hashCode and toString all cover
 * the same twelve fields. copy$default builds a changed copy, using a bit mask to choose which
 * values are kept from the source.
 */
package app.ralvilin;

import kotlin.jvm.internal.Intrinsics;

public final class RalviLinText {

    public final String textId;
    public final String displayName;
    public final String textContent;
    /**
     * TimeLeftSuspendLambda treats textIndex equal to maxIndex as a finished text and measures it
     * from the start.
     */
    public final int textIndex;
    public final int maxIndex;
    public final kotlinx.datetime.Instant created;
    public final boolean read;
    /**
     * The two paths, the mime type and both page numbers may be null; the constructor checks only
     * the other four references.
     */
    public final okio.Path textPath;
    public final okio.Path sourcePath;
    public final String mimeType;
    public final Integer sourceStartPage;
    public final Integer sourceEndPage;

    /**
     * A null id, display name, text or creation instant throws, and the message uses the short
     * names id, display, text and created.
     */
    public RalviLinText(String textId, String displayName, String textContent, int textIndex, int maxIndex, kotlinx.datetime.Instant created, boolean read, okio.Path textPath, okio.Path sourcePath, String mimeType, Integer sourceStartPage, Integer sourceEndPage) {
        Intrinsics.checkNotNullParameter(textId, "id");
        Intrinsics.checkNotNullParameter(displayName, "display");
        Intrinsics.checkNotNullParameter(textContent, "text");
        Intrinsics.checkNotNullParameter(created, "created");
        this.textId = textId;
        this.displayName = displayName;
        this.textContent = textContent;
        this.textIndex = textIndex;
        this.maxIndex = maxIndex;
        this.created = created;
        this.read = read;
        this.textPath = textPath;
        this.sourcePath = sourcePath;
        this.mimeType = mimeType;
        this.sourceStartPage = sourceStartPage;
        this.sourceEndPage = sourceEndPage;
    }

    /**
     * Bit n of mask stands for the (n+1)th constructor parameter. A set bit keeps the source
     * value, and a clear bit uses the argument or a fixed default. Example: mask 4|16|64|128 = 212
     * keeps text, maxIndex, read and textPath, takes both page numbers from the arguments, and
     * sets textIndex to 0. The id, display name, creation instant, source path and mime type are
     * always copied.
     */
    public static RalviLinText copy$default(RalviLinText ralviLinText, String text,
                                                okio.Path textPath,
                                                Integer sourceStartPage,
                                                Integer sourceEndPage, int mask) {
        String str = ralviLinText.textId;
        String str2 = ralviLinText.displayName;
        String str_ = ((mask & 4) != 0) ? ralviLinText.textContent : text;
        // With bit 16 clear, maxIndex becomes 0; there is no argument for it.
        int i_ = ((mask & 16) != 0) ? ralviLinText.maxIndex : 0;
        kotlinx.datetime.Instant g = ralviLinText.created;
        // With bit 64 clear, the copy is marked unread.
        boolean z = ((mask & 64) != 0) ? ralviLinText.read : false;
        okio.Path a_ = ((mask & 128) != 0) ? ralviLinText.textPath : textPath;
        okio.Path a_2 = ralviLinText.sourcePath;
        String str3 = ralviLinText.mimeType;
        Integer num = ((mask & 1024) != 0) ? ralviLinText.sourceStartPage : sourceStartPage;
        Integer num2 = ((mask & 2048) != 0) ? ralviLinText.sourceEndPage : sourceEndPage;
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "display");
        Intrinsics.checkNotNullParameter(str_, "text");
        Intrinsics.checkNotNullParameter(g, "created");
        // The copy always starts at the first word
        RalviLinText text2 = new RalviLinText(str, str2, str_, 0, i_, g, z, a_, a_2, str3, num, num2);
        return text2;
    }

    /**
     * Compares all twelve fields in declaration order and stops at the first difference; areEqual
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RalviLinText)) return false;
        RalviLinText text = (RalviLinText) other;
        if (!Intrinsics.areEqual(this.textId, text.textId)) return false;
        if (!Intrinsics.areEqual(this.displayName, text.displayName)) return false;
        if (!Intrinsics.areEqual(this.textContent, text.textContent)) return false;
        if (this.textIndex != text.textIndex) return false;
        if (this.maxIndex != text.maxIndex) return false;
        if (!Intrinsics.areEqual(this.created, text.created)) return false;
        if (this.read != text.read) return false;
        if (!Intrinsics.areEqual(this.textPath, text.textPath)) return false;
        if (!Intrinsics.areEqual(this.sourcePath, text.sourcePath)) return false;
        if (!Intrinsics.areEqual(this.mimeType, text.mimeType)) return false;
        if (!Intrinsics.areEqual(this.sourceStartPage, text.sourceStartPage)) return false;
        if (!Intrinsics.areEqual(this.sourceEndPage, text.sourceEndPage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same twelve fields that equals compares, with factor 31, so equal texts get
        // equal hashes.
        int result = this.textId.hashCode() * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = (result + this.textContent.hashCode()) * 31;
        result = result + this.textIndex;
        result = result * 31 + this.maxIndex;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false; null references
        // below add 0.
        result = (result * 31 + this.created.hashCode()) * 31 + (this.read ? 1231 : 1237);
        okio.Path a1 = this.textPath;
        result = result * 31 + (a1 != null ? a1.hashCode() : 0);
        okio.Path a2 = this.sourcePath;
        result = result * 31 + (a2 != null ? a2.hashCode() : 0);
        String str = this.mimeType;
        result = result * 31 + (str != null ? str.hashCode() : 0);
        Integer i = this.sourceStartPage;
        result = result * 31 + (i != null ? i.hashCode() : 0);
        Integer ep = this.sourceEndPage;
        return result * 31 + (ep != null ? ep.hashCode() : 0);
    }

    /**
     * The keys id, display and text differ from the field names. The whole content is printed, so
     * long texts give long strings.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RalviLinText(id=").append(textId);
        sb.append(", display=").append(displayName);
        sb.append(", text=").append(textContent);
        sb.append(", textIndex=").append(textIndex);
        sb.append(", maxIndex=").append(maxIndex);
        sb.append(", created=").append(created);
        sb.append(", read=").append(read);
        sb.append(", textPath=").append(textPath);
        sb.append(", sourcePath=").append(sourcePath);
        sb.append(", mimeType=").append(mimeType);
        sb.append(", sourceStartPage=").append(sourceStartPage);
        sb.append(", sourceEndPage=").append(sourceEndPage);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion { }
}
