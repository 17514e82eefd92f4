/*
 * Enumerates the document types the app recognizes, each with one extension and one MIME type.
 * find maps a MIME type or a file name to a type, trying the MIME type first and the name's
 * extension second. The static lists group the types, and only TXT is among the read ones.
 * withExtension names a saved file after its type.
 */
package filetype;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A file type the app reads a text from: its extension and its MIME type (value). */
public enum FileType {
    TXT("txt", "text/plain"),
    HTML("html", "text/html"),
    PDF("pdf", "application/pdf"),
    EPUB("epub", "application/epub+zip"),
    // Known, so an unsupported file is named by its ending (and the excluded ones are not logged),
    // but not read.
    XPS("xps", "application/vnd.ms-xpsdocument"),
    DOC("doc", "application/msword"),
    DOCX("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    ODT("odt", "application/vnd.oasis.opendocument.text"),
    RTF("rtf", "application/rtf"),
    MOBI("mobi", "application/x-mobipocket-ebook"),
    AZW("azw", "application/vnd.amazon.ebook"),
    XML("xml", "text/xml"),
    MD("md", "text/markdown"),
    JSON("json", "application/json"),
    JS("js", "text/javascript"),
    CSV("csv", "text/csv"),
    XLS("xls", "application/vnd.ms-excel"),
    XLSX("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");

    /** The types read as plain text. */
    public static final List<FileType> PLAIN_TYPES = Collections.singletonList(TXT);
    /**
     * The same list object as PLAIN_TYPES; Collections.singletonList is unmodifiable, so neither
     * can change at run time.
     */
    public static final List<FileType> supportedTypes = PLAIN_TYPES;
    /** The families of types; RalviLinDependencies.excludedFileTypes is built from them. */
    public static final List<FileType> pdfTypes = List.of(PDF, XPS);
    public static final List<FileType> textTypes = List.of(DOC, DOCX, ODT, RTF);
    public static final List<FileType> epubTypes = List.of(EPUB, MOBI, AZW);
    public static final List<FileType> markupTypes = List.of(HTML, XML, MD);
    public static final List<FileType> codeTypes = List.of(JSON, JS);
    public static final List<FileType> dataTypes = List.of(CSV, XLS, XLSX);

    public final String extension;
    public final String value;

    FileType(String extension, String value) {
        this.extension = extension;
        this.value = value;
    }

    public String getMimeType() {
        return value;
    }

    /** The name with this type's extension appended, unless it already ends with it. */
    public String withExtension(String name) {
        // The check ignores case, so "Notes.TXT" is kept as is, while "notes" becomes "notes.txt".
        // A name with another ending, such as "a.pdf", gets ".txt" added.
        return name.toLowerCase(Locale.ROOT).endsWith("." + extension) ? name : name + "." + extension;
    }

    /** The type with this MIME type; null for null or unknown. */
    public static FileType fromMimeType(String mimeType) {
        for (FileType type : values()) {
            // equalsIgnoreCase is false for null, so a null argument ends in null. A value with
            // parameters, such as "text/plain; charset=utf-8", matches no type.
            if (type.value.equalsIgnoreCase(mimeType)) {
                return type;
            }
        }
        return null;
    }

    /** The type of a MIME type, else of a file name's extension; null for null or unknown. */
    public static FileType find(String mimeTypeOrName) {
        if (mimeTypeOrName == null) {
            return null;
        }
        // A MIME type wins over the extension; a string that is not a listed MIME type goes on to
        // the name test.
        FileType byMimeType = fromMimeType(mimeTypeOrName);
        if (byMimeType != null) {
            return byMimeType;
        }
        String name = mimeTypeOrName.toLowerCase(Locale.ROOT);
        for (FileType type : values()) {
            // The dot is part of the match, so "report.docx" gives DOCX only and "data.json" gives
            // JSON only, not DOC or JS. "txt" alone, with no dot, matches nothing.
            if (name.endsWith("." + type.extension)) {
                return type;
            }
        }
        return null;
    }
}
