/*
 * Each constant pairs an extension with a MIME string, and the static lists group constants for
 * pickers and readers. Lookup goes the other way, from a MIME string to a constant. It does a
 * linear, case-insensitive scan in declaration order, so the order of the constants decides ties.
 */
package mime;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A file type: its extension, its MIME type and an alternative MIME type some apps send. */
public enum MimeType {
    TXT("txt", "text/plain", null),
    PDF("pdf", "application/pdf", null),
    EPUB("epub", "application/epub+zip", null),
    HTML("html", "text/html", null),
    ZIP("zip", "application/zip", "application/x-zip-compressed"),
    IMAGE_("", "image/*", null),
    PNG("png", "image/png", null),
    JPG("jpg", "image/jpeg", null),
    /**
     * Shares "image/jpeg" with JPG, which comes first, so fromValue("image/jpeg") always returns
     * JPG.
     */
    JPEG("jpeg", "image/jpeg", null),
    GIF("gif", "image/gif", null),
    WEBP("webp", "image/webp", null),
    MP3("mp3", "audio/mpeg", null),
    M4A("m4a", "audio/mp4", null),
    OGG("ogg", "audio/ogg", null),
    WAV("wav", "audio/wav", "audio/x-wav"),
    /** Any file (the file picker of the insertion page). */
    ALL("", "*/*", null);

    /**
     * Companion is a Lookup instance, but fromValue is static, so Companion.fromValue and
     * Lookup.fromValue reach the same code.
     */
    public static final Lookup Companion = new Lookup();
    public static final List ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List IMAGES = Collections.unmodifiableList(Arrays.asList(IMAGE_, PNG, JPG, JPEG, GIF, WEBP));
    public static final List AUDIOS = Collections.unmodifiableList(Arrays.asList(MP3, M4A, OGG, WAV));
    /** The types the app reads a text from. */
    public static final List FILE_TYPES = Collections.unmodifiableList(Arrays.asList(TXT, PDF, EPUB));

    public final String extension;
    public final String value;
    public final String alternativeValue;

    MimeType(String extension, String value, String alternativeValue) {
        this.extension = extension;
        this.value = value;
        this.alternativeValue = alternativeValue;
    }

    public static final class Lookup {
        private Lookup() {
        }

        /** The first entry whose MIME type (or alternative) is the given one; null for null or unknown. */
        public static MimeType fromValue(String value) {
            if (value == null) {
                return null;
            }
            for (MimeType type : values()) {
                // Example: "AUDIO/X-WAV" misses every value, matches WAV's alternative ignoring
                // case, and returns WAV.
                if (type.value.equalsIgnoreCase(value) || (type.alternativeValue != null && type.alternativeValue.equalsIgnoreCase(value))) {
                    return type;
                }
            }
            return null;
        }
    }
}
