/*
 * Turns table-of-contents entries into plain-text sections. readSection maps an entry's href to
 * one of the book's files, parses that file once per ReadContext, and walks its nodes collecting
 * text from the entry's fragment up to the next entry's fragment. Callers reuse one ReadContext
 * across calls and stop reading on EndOfBookException.
 */
package app.epub;

import com.fleeksoft.ksoup.Ksoup;
import com.fleeksoft.ksoup.nodes.Document;
import com.fleeksoft.ksoup.nodes.Element;
import com.fleeksoft.ksoup.nodes.Node;
import com.fleeksoft.ksoup.nodes.TextNode;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.task.EpubContents;
import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

/**
 * Reads the book section by section, in the order of the table of contents: a section is the text
 * of its document from its "#fragment" (or the start) up to the fragment of the next entry in the
 * same document (or the end).
 */
public final class BookReader {
    /** The next section the caller reads; the caller moves it. */
    public int position;
    public final FileSystem fileSystem;
    public final List<Path> files;
    public final EpubContents book;
    public final List<NavPoint> tableOfContents;

    public BookReader(FileSystem fileSystem, List<Path> files, EpubContents book, List<NavPoint> tableOfContents) {
        this.fileSystem = fileSystem;
        this.files = files;
        this.book = book;
        this.tableOfContents = tableOfContents;
    }

    /** One section's text (null when its document is not in the book). */
    public static final class Section {
        public final String text;

        public Section(String text) {
            this.text = text;
        }
    }

    public Section readSection(int index, ReadContext context) throws EndOfBookException, IOException {
        // Negative indexes and indexes past the end both end the book; no empty section is
        // returned for them.
        if (index < 0 || index >= tableOfContents.size()) {
            throw new EndOfBookException();
        }
        String[] target = split(tableOfContents.get(index).href);
        Path path = find(target[0]);
        if (path == null) {
            return new Section(null);
        }
        String endFragment = null;
        // The section is cut only when the next entry points into the same document. For the last
        // entry, for a next entry in another document, or for a next href without a fragment,
        // endFragment stays null and the text runs to the end of the document.
        if (index + 1 < tableOfContents.size()) {
            String[] next = split(tableOfContents.get(index + 1).href);
            if (next[0].equals(target[0])) {
                endFragment = next[1];
            }
        }
        // Documents are cached by path, so sections that share a file parse it only once.
        // try-with-resources closes the source even when reading fails.
        Document document = context.documents.get(path);
        if (document == null) {
            try (BufferedSource source = Okio.buffer(fileSystem.source(path))) {
                document = Ksoup.INSTANCE.parse(source.readUtf8(), "");
            }
            context.documents.put(path, document);
        }
        StringBuilder text = new StringBuilder();
        // Without a start fragment, collection starts at once; otherwise it waits for the element
        // carrying that id. If that id never appears, the text is "" rather than null.
        collect(document.body() != null ? document.body() : document, target[1], endFragment, new boolean[]{target[1] == null, false}, text);
        return new Section(text.toString());
    }

    /** Walks the nodes in document order; state[0] = inside the section, state[1] = past its end. */
    private static void collect(Node node, String startFragment, String endFragment, boolean[] state, StringBuilder text) {
        if (state[1]) {
            return;
        }
        if (node instanceof Element) {
            Element element = (Element) node;
            String id = element.id().isEmpty() ? element.attr("name") : element.id();
            if (!id.isEmpty()) {
                // The end id counts only inside the section. Returning before the children leaves
                // the end element's own text out, and state[1] then halts every later node.
                if (state[0] && id.equals(endFragment)) {
                    state[1] = true;
                    return;
                }
                if (id.equals(startFragment)) {
                    state[0] = true;
                }
            }
        } else if (node instanceof TextNode && state[0]) {
            String part = ((TextNode) node).text();
            // Parts are trimmed and joined by a single space, and blank ones, such as whitespace
            // between tags, drop out.
            if (!part.isBlank()) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part.trim());
            }
        }
        for (Node child : node.childNodes()) {
            collect(child, startFragment, endFragment, state, text);
        }
    }

    /** [document, fragment or null] of an href. */
    private static String[] split(String href) {
        String value = href == null ? "" : href;
        int hash = value.indexOf('#');
        String file = hash < 0 ? value : value.substring(0, hash);
        // A trailing "#" means no fragment: "a.xhtml#" gives ["a.xhtml", null], and a null href
        // gives ["", null].
        String fragment = hash < 0 || hash == value.length() - 1 ? null : value.substring(hash + 1);
        return new String[]{file, fragment};
    }

    /** The book's file for a document href (relative to the package folder). */
    private Path find(String href) {
        if (href.isEmpty()) {
            return null;
        }
        String decoded = URLDecoder.decode(href, StandardCharsets.UTF_8);
        for (Path file : files) {
            String name = file.toString();
            for (String candidate : new String[]{href, decoded}) {
                // Tries the href as written, then URL-decoded, each as the whole name or as a
                // suffix after "/". So "ch%201.xhtml" matches "OEBPS/ch%201.xhtml" or "OEBPS/ch
                // 1.xhtml", but not "xch1.xhtml". The first match in files wins.
                if (name.equals(candidate) || name.endsWith("/" + candidate)) {
                    return file;
                }
            }
        }
        return null;
    }
}
