/*
 * Parses book entries as XML and turns empty strings into null.
 */
package app.epub;

import com.fleeksoft.ksoup.Ksoup;
import com.fleeksoft.ksoup.parser.Parser;

import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;
import com.fleeksoft.ksoup.nodes.Element;

/** XML helpers of the EPUB reader. */
public final class XmlUtils {
    private XmlUtils() {
    }

    /** The XML document of an entry of the book. */
    public static Element parse(FileSystem fileSystem, Path path) throws IOException {
        try (BufferedSource source = Okio.buffer(fileSystem.source(path))) {
            // The XML parser keeps tag case such as navPoint, and the file is read as UTF-8
            // whatever encoding it declares.
            return Ksoup.INSTANCE.parse(source.readUtf8(), Parser.Companion.xmlParser(), "");
        }
    }

    /** null for null or "". */
    public static String emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
