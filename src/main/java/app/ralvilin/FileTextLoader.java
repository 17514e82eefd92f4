/*
 * Copies the incoming stream into the file store under the given path, then reads that stored copy
 * back through a java.io File and extracts its text according to the mode. Plain mode decodes the
 * whole file as UTF-8, and PDF mode hands the file to PdfText. EPUB mode opens the file as a zip,
 * checks its mimetype and finds container.xml, the .opf and the .ncx; it then merges spine
 * documents into the table of contents and reads every section in order. Each mode produces a
 * RalviLinExtractedText, blank text becomes an error, and every failure leaves call() unchanged
 * through sneakyThrow.
 */
package app.ralvilin;

import files.FileStore;
import app.epub.BookReader;
import app.epub.Comparison;
import app.epub.EndOfBookException;
import app.epub.EpubException;
import app.epub.EpubMetadata;
import app.epub.GuideItem;
import app.epub.ManifestItem;
import app.epub.MetadataUtils;
import app.epub.NavPoint;
import app.epub.ReadContext;
import app.epub.ResourceInclusion;
import app.epub.SpineItem;
import app.epub.TocParser;
import app.epub.XmlUtils;
import app.filter.PathFilter;
import app.sorting.NavPointOrder;
import app.task.EpubContents;

import com.vanniktech.feature.ralvilin.RalviLinInsertionView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import com.fleeksoft.ksoup.nodes.Element;
import com.fleeksoft.ksoup.nodes.Node;
import com.fleeksoft.ksoup.select.Elements;

/**
 * Runs one extraction: resolves the path, then pulls text from a plain file, a PDF or an EPUB
 * depending on the mode, and returns it as RalviLinExtractedText.
 */
public final class FileTextLoader implements Callable {
    /**
     * Supplies the file store that receives the stream and turns the path into a native path.
     */
    public final RalviLinDependencies context;
    public final okio.Path path;
    /**
     * Read only by the file store's write; extraction works on the stored copy and never on this
     * stream.
     */
    public final InputStream stream;
    /**
     * Chooses the branch in call(): PlainFileExtraction, RalviLinFileExtractionPdf or
     * RalviLinFileExtractionEpub.
     */
    public final RalviLinFileExtraction mode;

    public FileTextLoader(RalviLinDependencies context, okio.Path path, InputStream stream, RalviLinFileExtraction mode) {
        this.context = context;
        this.path = path;
        this.stream = stream;
        this.mode = mode;
    }

    @Override
    public final Object call() {
        try {
            RalviLinDependencies ralviLinDependencies = this.context;
            final okio.Path path = this.path;
            FileStore fileStore = ralviLinDependencies.fileStore;
            // These calls run before any mode reads the file, so the native path used below is
            // only derived after the stream has been handed over with the path.
            okio.Source fileSource = okio.Okio.source(this.stream);
            fileStore.write(path, fileSource);
            // A native path string is needed because FileInputStream, PdfText and openZip below
            // all start from a java.io File.
            String internalPath = fileStore.toNativePath(path);
            File file = new File(internalPath);
            RalviLinFileExtraction mode = this.mode;
            // Every branch below either assigns this or throws, so it is never null at the blank
            // check.
            RalviLinExtractedText extractedText = null;
            // Plain mode reads the whole file into memory in 8192-char chunks; read returns -1 at
            // the end, so the loop stops on any negative count.
            if (mode instanceof PlainFileExtraction) {
                Charset charset = kotlin.text.Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(charset, "charset");
                // This stream is closed through the reader that wraps it, in both closeFinally
                // calls below.
                FileInputStream fs = new FileInputStream(file);
                Reader reader = new InputStreamReader(fs, charset);
                String str;
                try {
                    StringWriter writer = new StringWriter();
                    char[] chars = new char[8192];
                    // Exactly read chars are written each time, so short reads are handled; for
                    // example, a 20000-char file might come back as 8192, 8192 and 3616, then -1.
                    for (int read = reader.read(chars); read >= 0; read = reader.read(chars)) {
                        writer.write(chars, 0, read);
                    }
                    str = writer.toString();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(reader, th);
                    }
                }
                // On success the reader is closed with no cause, so a close failure is thrown as
                // is.
                kotlin.io.CloseableKt.closeFinally(reader, null);
                extractedText = new RalviLinExtractedText(str, null);
            } else if (mode instanceof RalviLinFileExtractionPdf) {
                // PDF mode always extracts every page.
                extractedText = helpers.PdfText.extractText(file, RalviLinPageRange.ALL);
            } else {
                // A mode of any other type ends in NoWhenBranchMatchedException rather than an empty result.
                if (!(mode instanceof RalviLinFileExtractionEpub)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // Rebuilt from the absolute path, so openZip opens the same stored file whatever
                // the working directory.
                okio.Path bookFilePath = okio.Path.Companion.get(absolutePath, false);
                okio.FileSystem dir;
                try {
                    okio.FileSystem backend = okio.FileSystem.SYSTEM;
                    Intrinsics.checkNotNullParameter(backend, "<this>");
                    // Only FileNotFoundException becomes EpubException; other I/O errors from
                    // openZip pass through unchanged.
                    dir = okio.Okio.openZip(backend, bookFilePath);
                } catch (FileNotFoundException e) {
                    throw new EpubException("Could not find epub file at: " + bookFilePath, null);
                }
                // Reads the whole "mimetype" entry and closes the source, keeping the first failure.
                okio.BufferedSource source = okio.Okio.buffer(dir.source(okio.Path.Companion.get("mimetype", false)));
                Throwable th;
                String rawMimeType;
                // The labeled block lets a read failure skip the normal close, because that path
                // has already closed the source itself.
                read:
                {
                    try {
                        rawMimeType = source.readUtf8();
                    } catch (Throwable e2) {
                        try {
                            source.close();
                        } catch (Throwable e3) {
                            // A close failure after a read failure is attached as suppressed, so
                            // the read failure is the one thrown.
                            kotlin.ExceptionsKt.addSuppressed(e2, e3);
                        }
                        th = e2;
                        rawMimeType = null;
                        break read;
                    }
                    try {
                        source.close();
                        th = null;
                    } catch (Throwable e2) {
                        // A close failure after a successful read is still thrown by the check
                        // below, even though the text was read.
                        th = e2;
                    }
                }
                if (th != null) {
                    throw th;
                }
                // Surrounding whitespace, such as a trailing newline, is trimmed before the
                // comparison.
                String mimeType = StringsKt.trim(rawMimeType).toString();
                // The mimetype entry must equal application/epub+zip, otherwise the book is
                // rejected before any other entry is parsed.
                if (!Intrinsics.areEqual(mimeType, "application/epub+zip")) {
                    throw new EpubException(bookFilePath + " is not a valid epub file. Expected mimeType \"application/epub+zip\" but got \"" + mimeType + "\"", null);
                }
                // Listing starts at the zip root "." and, with false, does not follow symlinks.
                okio.Path root = okio.Path.Companion.get(".", false);
                // Every entry under the archive root, filtered by PathFilter; each search below
                // takes the first match in this order.
                List zipPaths = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filterNot(dir.listRecursively(root, false), new PathFilter(1, dir)));
                Object foundContainerPath = null;
                Iterator it = zipPaths.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    // Matching is by name suffix, case-sensitive and in any folder, so an entry
                    // named "mycontainer.xml" also matches while "CONTAINER.XML" does not.
                    if (StringsKt.endsWith(((okio.Path) next).name(), "container.xml", false)) {
                        foundContainerPath = next;
                        break;
                    }
                }
                okio.Path containerPath = (okio.Path) foundContainerPath;
                // An archive with no container.xml entry fails, although the message names the opf
                // file.
                if (containerPath == null) {
                    throw new EpubException("opf file not found", null);
                }
                // container.xml is parsed from the zip file system opened above, as the .opf and
                // .ncx are later.
                Element container = XmlUtils.parse(dir, containerPath);
                // An empty full-path is treated like a missing one.
                String opfFilePath = XmlUtils.emptyToNull(container.getElementsByTag("rootfile").attr("full-path"));
                okio.Path declaredOpfPath;
                if (opfFilePath != null) {
                    declaredOpfPath = okio.Path.Companion.get(opfFilePath, false);
                } else {
                    declaredOpfPath = null;
                }
                // The declared rootfile is tried first and every archive entry after it, so a
                // missing or non-.opf declaration falls back to the first .opf entry.
                List possibleOpfFilePaths = CollectionsKt.plus(declaredOpfPath != null ? CollectionsKt.listOf(declaredOpfPath) : CollectionsKt.emptyList(), zipPaths);
                Object foundOpfPath = null;
                Iterator it2 = possibleOpfFilePaths.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    // The same case-sensitive suffix rule applies, so an entry ending in ".OPF" is
                    // not accepted.
                    if (StringsKt.endsWith(((okio.Path) next).name(), ".opf", false)) {
                        foundOpfPath = next;
                        break;
                    }
                }
                okio.Path opfPath = (okio.Path) foundOpfPath;
                // Reached only when neither the declaration nor any archive entry ends in ".opf".
                if (opfPath == null) {
                    throw new EpubException(".opf file not found", null);
                }
                Element opf = XmlUtils.parse(dir, opfPath);
                // Only the first metadata element counts; without one, meta and metaTags stay null
                // and MetadataUtils.text receives nulls.
                Element meta = CollectionsKt.firstOrNull(opf.getElementsByTag("metadata"));
                Elements metaTags = meta != null ? meta.getElementsByTag("meta") : null;
                String coverContent;
                if (metaTags != null) {
                    Iterator it8 = metaTags.iterator();
                    Object coverMeta;
                    while (true) {
                        if (!it8.hasNext()) {
                            coverMeta = null;
                            break;
                        }
                        coverMeta = it8.next();
                        // Only the first meta tag named cover counts, and an empty content is
                        // treated as no cover.
                        if (Intrinsics.areEqual(((Element) coverMeta).attr("name"), "cover")) {
                            break;
                        }
                    }
                    Node coverNode = (Element) coverMeta;
                    // coverNode is null when the loop ran out without a cover meta, which leaves
                    // the cover null.
                    coverContent = coverNode != null ? coverNode.attr("content") : null;
                } else {
                    coverContent = null;
                }
                String cover = XmlUtils.emptyToNull(coverContent);
                List subjects;
                if (meta == null) {
                    subjects = null;
                } else {
                    Elements children = meta.getElementsByTag("dc:subject");
                    ArrayList subjectList = new ArrayList();
                    Iterator it3 = children.iterator();
                    while (it3.hasNext()) {
                        // Subjects with empty text are dropped.
                        String emptyToNull = XmlUtils.emptyToNull(((Element) it3.next()).text());
                        if (emptyToNull != null) {
                            subjectList.add(emptyToNull);
                        }
                    }
                    subjects = subjectList;
                }
                if (subjects == null) {
                    subjects = CollectionsKt.emptyList();
                }
                new EpubMetadata(MetadataUtils.text(meta, metaTags, "title"), MetadataUtils.text(meta, metaTags, "language"), MetadataUtils.text(meta, metaTags, "identifier"), MetadataUtils.text(meta, metaTags, "creator"), MetadataUtils.text(meta, metaTags, "contributor"), MetadataUtils.text(meta, metaTags, "publisher"), subjects, MetadataUtils.text(meta, metaTags, "description"), MetadataUtils.text(meta, metaTags, "date"), MetadataUtils.text(meta, metaTags, "type"), MetadataUtils.text(meta, metaTags, "format"), MetadataUtils.text(meta, metaTags, "source"), MetadataUtils.text(meta, metaTags, "relation"), MetadataUtils.text(meta, metaTags, "coverage"), MetadataUtils.text(meta, metaTags, "rights"), cover);
                List manifestItems;
                Element manifest = CollectionsKt.firstOrNull(opf.getElementsByTag("manifest"));
                // A missing manifest, spine or guide yields an empty list, never null.
                if (manifest == null) {
                    manifestItems = null;
                } else {
                    Iterable children2 = manifest.children();
                    // collectionSizeOrDefault sizes the list from the child count, falling back to
                    // 10 only when the size is unknown.
                    manifestItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(children2, 10));
                    Iterator it4 = children2.iterator();
                    while (it4.hasNext()) {
                        Element next = (Element) it4.next();
                        String id = next.attr("id");
                        // Each href becomes an okio Path; the spine merge later compares it,
                        // through toString, with the TOC hrefs.
                        manifestItems.add(new ManifestItem(id, okio.Path.Companion.get(next.attr("href"), false), next.attr("media-type"), next.attr("properties")));
                    }
                }
                if (manifestItems == null) {
                    manifestItems = CollectionsKt.emptyList();
                }
                Element spine = CollectionsKt.firstOrNull(opf.getElementsByTag("spine"));
                List spineItems;
                if (spine != null) {
                    Iterable children3 = spine.children();
                    spineItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(children3, 10));
                    Iterator it5 = children3.iterator();
                    while (it5.hasNext()) {
                        Element next2 = (Element) it5.next();
                        // idref and linear are kept exactly as given, without checking that the
                        // idref exists in the manifest.
                        spineItems.add(new SpineItem(next2.attr("idref"), next2.attr("linear")));
                    }
                } else {
                    spineItems = null;
                }
                if (spineItems == null) {
                    spineItems = CollectionsKt.emptyList();
                }
                Element guide = CollectionsKt.firstOrNull(opf.getElementsByTag("guide"));
                List guideItems;
                if (guide != null) {
                    Iterable children4 = guide.children();
                    guideItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(children4, 10));
                    Iterator it6 = children4.iterator();
                    while (it6.hasNext()) {
                        Element next3 = (Element) it6.next();
                        guideItems.add(new GuideItem(okio.Path.Companion.get(next3.attr("href"), false), next3.attr("type"), next3.attr("title")));
                    }
                } else {
                    guideItems = null;
                }
                if (guideItems == null) {
                    guideItems = CollectionsKt.emptyList();
                }
                // The spine and manifest lists stored here are read back from the book in the
                // merge loop below.
                EpubContents book = new EpubContents();
                book.manifest = manifestItems;
                book.spine = spineItems;
                book.guide = guideItems;
                Object foundTocPath = null;
                Iterator it7 = zipPaths.iterator();
                while (true) {
                    if (!it7.hasNext()) {
                        break;
                    }
                    Object next = it7.next();
                    // The .ncx is found by scanning all entries rather than through the manifest,
                    // and the first one in listing order wins.
                    if (StringsKt.endsWith(((okio.Path) next).name(), ".ncx", false)) {
                        foundTocPath = next;
                        break;
                    }
                }
                okio.Path tocPath = (okio.Path) foundTocPath;
                // An archive without an .ncx entry is rejected.
                if (tocPath == null) {
                    throw new EpubException("ncx file not found.", null);
                }
                Element toc = XmlUtils.parse(dir, tocPath);
                // Only the first navMap and the first pageList count; one that exists but is empty
                // gives an empty list rather than null, and so passes the check below.
                Element navMap = CollectionsKt.firstOrNull(toc.getElementsByTag("navMap"));
                List<Element> navMapChildren = navMap != null ? navMap.children() : null;
                Element pageList = CollectionsKt.firstOrNull(toc.getElementsByTag("pageList"));
                List<Element> pageListChildren = pageList != null ? pageList.children() : null;
                // Either navMap or pageList is enough; only when both are missing does loading
                // fail.
                if (navMapChildren == null && pageListChildren == null) {
                    throw new EpubException("Could not find neither navMap nor pageList in toc file", null);
                }
                ArrayList points = new ArrayList();
                // Missing parts become empty lists, so the concatenation below needs no null
                // checks.
                List navPoints = navMapChildren != null ? navMapChildren : CollectionsKt.emptyList();
                List pageTargets = pageListChildren != null ? pageListChildren : CollectionsKt.emptyList();
                // Nav points come before page targets in the input, and the sort afterwards fixes
                // the final order.
                TocParser.collectNavPoints(points, CollectionsKt.plus(navPoints, pageTargets));
                NavPointOrder comp = new NavPointOrder(1);
                // sortWith is stable, so entries the comparator ranks equal keep their
                // nav-before-page input order.
                kotlin.collections.CollectionsKt.sortWith(points, new Comparison(comp));
                // Matching searches this snapshot of the sorted entries, while inserts go into
                // points, so inserted items never become match targets.
                ArrayList copiedList = new ArrayList(points);
                // Adds spine documents missing from the table of contents next to the closest matching entry.
                Iterator spineIterator = ((List) book.spine).iterator();
                // anchorIndex is the snapshot index of the last spine document placed and
                // insertedCount counts the inserts so far; insertedCount + anchorIndex maps a
                // snapshot index into points, e.g. after two inserts, index 3 becomes position 5.
                int anchorIndex = 0;
                int insertedCount = 0;
                while (spineIterator.hasNext()) {
                    SpineItem spineItem = (SpineItem) spineIterator.next();
                    // The inner loop does not stop at the first match, so each manifest copy of a
                    // duplicated id is processed again.
                    for (Object manifestEntry : (List) book.manifest) {
                        ManifestItem manifestItem = (ManifestItem) manifestEntry;
                        // Spine and manifest are joined by comparing idref with id as plain
                        // strings.
                        if (Intrinsics.areEqual(spineItem.idref, manifestItem.id)) {
                            NavPoint spineNavPoint = new NavPoint();
                            // Only href is set on the new entry; its other fields keep what the
                            // NavPoint constructor gives them.
                            spineNavPoint.href = manifestItem.href.toString();
                            // length is the snapshot size and stays the same for every spine item,
                            // because inserts only go into points.
                            int length = copiedList.size();
                            // Without a partial match the insert position stays at anchorIndex,
                            // right after the last document placed.
                            int partialMatchIndex = anchorIndex;
                            boolean partialMatchFound = false;
                            boolean found = false;
                            int o;
                            // An exact href match ends the search; the first '#'-based match is
                            // only remembered, and the search keeps looking for an exact one.
                            for (o = 0; o < length; o++) {
                                NavPoint tocNavPoint = (NavPoint) copiedList.get(o);
                                if (Intrinsics.areEqual(spineNavPoint.href, tocNavPoint.href)) {
                                    found = true;
                                    break;
                                } else {
                                    if (!partialMatchFound) {
                                        String href = spineNavPoint.href;
                                        Intrinsics.checkNotNull(href);
                                        String otherHref = tocNavPoint.href;
                                        Intrinsics.checkNotNull(otherHref);
                                        // First direction: the spine href extends a TOC href, for
                                        // example spine "a.html#x" against TOC "a.html". A TOC
                                        // entry with a null href throws NullPointerException here.
                                        if (StringsKt.startsWith(href, otherHref.concat("#"), false)) {
                                            partialMatchIndex = o;
                                            partialMatchFound = true;
                                        }
                                    }
                                    if (!partialMatchFound) {
                                        String href = tocNavPoint.href;
                                        Intrinsics.checkNotNull(href);
                                        String otherHref = spineNavPoint.href;
                                        Intrinsics.checkNotNull(otherHref);
                                        // Second direction: the TOC href points into the spine
                                        // document, for example TOC "ch2.html#s1" against spine
                                        // "ch2.html".
                                        if (StringsKt.startsWith(href, otherHref.concat("#"), false)) {
                                            partialMatchIndex = o;
                                            partialMatchFound = true;
                                        }
                                    }
                                }
                            }
                            // Documents already listed only move the anchor; others go at the
                            // partial match, or else after the previous anchor.
                            if (found) {
                                // For example, an exact match at o = 2 puts the anchor at 3; if
                                // snapshot entries 3 and 4 are "ch2.html#a" and "ch2.html#b" for
                                // spine "ch2.html", the anchor ends at 5.
                                anchorIndex = o + 1;
                                // Later entries into the same document ("doc#part") stay with it.
                                while (anchorIndex < length && StringsKt.startsWith(((NavPoint) copiedList.get(anchorIndex)).href, spineNavPoint.href + "#", false)) {
                                    anchorIndex++;
                                }
                            } else {
                                // For example, a partial match at snapshot index 4 after one
                                // earlier insert lands at position 5 of points. Keeping the anchor
                                // there places a following unlisted document right after this one,
                                // at position 6.
                                anchorIndex = partialMatchIndex;
                                points.add(insertedCount + anchorIndex, spineNavPoint);
                                insertedCount = insertedCount + 1;
                            }
                        }
                    }
                }
                // Sections are read in the order of the merged list in points.
                BookReader bookReader = new BookReader(dir, zipPaths, book, points);
                ResourceInclusion inclusion = ResourceInclusion.INCLUDE;
                // One ReadContext is shared by every readSection call, skipped sections included.
                ReadContext context = new ReadContext();
                StringBuilder sb = new StringBuilder();
                try {
                    // sectionIndex counts the sections taken into the text, starting at 0,
                    // separately from the reader's own position.
                    int sectionIndex = 0;
                    while (true) {
                        // Reading stops at EndOfBookException; Integer.MAX_VALUE only bounds the
                        // loop.
                        if (sectionIndex == Integer.MAX_VALUE) {
                            break;
                        }
                        int nextIndex = sectionIndex + 1;
                        // If the reader lags behind, earlier sections are read just to advance it
                        // and their text is thrown away; otherwise the position is moved past
                        // sectionIndex before reading it.
                        if (bookReader.position != sectionIndex) {
                            // For example, with position 1 and sectionIndex 3, section 1 is read
                            // with position set to 2 and section 2 with position 3. Section 3 is
                            // then read below with position still 3.
                            while (bookReader.position < sectionIndex) {
                                int skippedIndex = bookReader.position;
                                bookReader.position = skippedIndex + 1;
                                bookReader.readSection(skippedIndex, context);
                            }
                        } else {
                            bookReader.position = bookReader.position + 1;
                        }
                        // readSection signals the end by throwing EndOfBookException, which leaves
                        // the whole loop through the catch below; any other exception fails the
                        // extraction.
                        String text = bookReader.readSection(sectionIndex, context).text;
                        String trimmedText = text != null ? StringsKt.trim(text).toString() : null;
                        // A section with no text adds nothing except the separator check below.
                        if (trimmedText == null) {
                            trimmedText = "";
                        }
                        sb.append(trimmedText);
                        // For example, sections "Hello" and "" give "Hello " after the first and
                        // stay "Hello " after the second, since the buffer already ends in a
                        // space; an empty first section adds nothing.
                        Character lastChar = sb.length() == 0 ? null : sb.charAt(sb.length() - 1);
                        // A space is added after each section unless the buffer is empty or
                        // already ends in one, so words from adjacent sections do not merge.
                        if (lastChar != null && lastChar != ' ') {
                            sb.append(" ");
                        }
                        sectionIndex = nextIndex;
                    }
                } catch (EndOfBookException e4) {
                    // ignore
                }
                // The result keeps one trailing space after the last non-empty section; a book
                // whose sections are all empty gives "" and fails the blank check.
                String fullContent = sb.toString();
                Intrinsics.checkNotNullExpressionValue(fullContent, "toString(...)");
                extractedText = new RalviLinExtractedText(fullContent, null);
            }
            final RalviLinExtractedText finalObject = extractedText;
            // This check on the text applies to all three modes.
            if (StringsKt.isBlank(finalObject.text)) {
                // UnknownError is a java.lang.Error, so handlers that catch only Exception do not
                // see it; empty or whitespace-only text ends here.
                throw new UnknownError(null);
            }
            return finalObject;
        } catch (Throwable thrown) {
            // Checked failures such as FileNotFoundException leave call() without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown without a throws clause; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
