package app.ralvilin;

import analytics.Analytics;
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
public final class EpubTextLoader implements Callable {
    public final RalviLinDependencies context;
    public final okio.Path path;
    public final InputStream stream;
    public final RalviLinFileExtraction mode;

    public EpubTextLoader(RalviLinDependencies context, okio.Path path, InputStream stream, RalviLinFileExtraction mode) {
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
            Analytics analytics = ralviLinDependencies.eventTracker;
            // These calls run before any mode reads the file, so the native path used below is
            // only derived after the stream has been handed over with the path.
            okio.Source others = okio.Okio.source(this.stream);
            analytics.write(path, others);
            String internalPath = analytics.toNativePath(path);
            File file = new File(internalPath);
            RalviLinFileExtraction mode = this.mode;
            RalviLinExtractedText object = null;
            // Plain mode reads the whole file into memory in 8192-char chunks; read returns -1 at
            // the end, so the loop stops on any negative count.
            if (mode instanceof PlainFileExtraction) {
                Charset charset = kotlin.text.Charsets.UTF_8;
                Intrinsics.checkNotNullParameter(charset, "charset");
                FileInputStream fs = new FileInputStream(file);
                Reader reader = new InputStreamReader(fs, charset);
                String str;
                try {
                    StringWriter writer = new StringWriter();
                    char[] chars = new char[8192];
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
                kotlin.io.CloseableKt.closeFinally(reader, null);
                object = new RalviLinExtractedText(str, null);
            } else if (mode instanceof RalviLinFileExtractionPdf) {
                // PDF mode always extracts every page.
                object = helpers.PdfText.extractText(file, RalviLinPageRange.ALL);
            } else {
                // A mode of any other type ends in K7.j_2 rather than an empty result.
                if (!(mode instanceof RalviLinFileExtractionEpub)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                okio.Path bookFilePath = okio.Path.Companion.get(absolutePath, false);
                okio.FileSystem dir;
                try {
                    okio.FileSystem backend = okio.FileSystem.SYSTEM;
                    Intrinsics.checkNotNullParameter(backend, "<this>");
                    dir = okio.Okio.openZip(backend, bookFilePath);
                } catch (FileNotFoundException e) {
                    throw new EpubException("Could not find epub file at: " + bookFilePath, null);
                }
                // Reads the whole "mimetype" entry and closes the source, keeping the first failure.
                okio.BufferedSource source = okio.Okio.buffer(dir.source(okio.Path.Companion.get("mimetype", false)));
                Throwable th;
                String rawMimeType;
                read:
                {
                    try {
                        rawMimeType = source.readUtf8();
                    } catch (Throwable e2) {
                        try {
                            source.close();
                        } catch (Throwable e3) {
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
                        th = e2;
                    }
                }
                if (th != null) {
                    throw th;
                }
                String mimeType = StringsKt.trim(rawMimeType).toString();
                // The mimetype entry must equal application/epub+zip, otherwise the book is
                // rejected before any other entry is parsed.
                if (!Intrinsics.areEqual(mimeType, "application/epub+zip")) {
                    throw new EpubException(bookFilePath + " is not a valid epub file. Expected mimeType \"application/epub+zip\" but got \"" + mimeType + "\"", null);
                }
                okio.Path root = okio.Path.Companion.get(".", false);
                // Every entry under the archive root, filtered by PathFilter; each search below
                // takes the first match in this order.
                List zipPaths = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filterNot(dir.listRecursively(root, false), new PathFilter(1, dir)));
                Object obj2 = null;
                Iterator it = zipPaths.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (StringsKt.endsWith(((okio.Path) next).name(), "container.xml", false)) {
                        obj2 = next;
                        break;
                    }
                }
                okio.Path containerPath = (okio.Path) obj2;
                // An archive with no container.xml entry fails, although the message names the opf
                // file.
                if (containerPath == null) {
                    throw new EpubException("opf file not found", null);
                }
                Element opf = XmlUtils.parse(dir, containerPath);
                // An empty full-path is treated like a missing one.
                String opfFilePath = XmlUtils.emptyToNull(opf.getElementsByTag("rootfile").attr("full-path"));
                okio.Path declaredOpfPath;
                if (opfFilePath != null) {
                    declaredOpfPath = okio.Path.Companion.get(opfFilePath, false);
                } else {
                    declaredOpfPath = null;
                }
                // The declared rootfile is tried first and every archive entry after it, so a
                // missing or non-.opf declaration falls back to the first .opf entry.
                List possibleOpfFilePaths = CollectionsKt.plus(declaredOpfPath != null ? CollectionsKt.listOf(declaredOpfPath) : CollectionsKt.emptyList(), zipPaths);
                Object obj3 = null;
                Iterator it2 = possibleOpfFilePaths.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    if (StringsKt.endsWith(((okio.Path) next).name(), ".opf", false)) {
                        obj3 = next;
                        break;
                    }
                }
                okio.Path opfPath = (okio.Path) obj3;
                if (opfPath == null) {
                    throw new EpubException(".opf file not found", null);
                }
                Element opf2 = XmlUtils.parse(dir, opfPath);
                Element meta = CollectionsKt.firstOrNull(opf2.getElementsByTag("metadata"));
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
                    coverContent = coverNode != null ? coverNode.attr("content") : null;
                } else {
                    coverContent = null;
                }
                String cover = XmlUtils.emptyToNull(coverContent);
                List arrayList;
                if (meta == null) {
                    arrayList = null;
                } else {
                    Elements children = meta.getElementsByTag("dc:subject");
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it3 = children.iterator();
                    while (it3.hasNext()) {
                        // Subjects with empty text are dropped.
                        String emptyToNull = XmlUtils.emptyToNull(((Element) it3.next()).text());
                        if (emptyToNull != null) {
                            arrayList2.add(emptyToNull);
                        }
                    }
                    arrayList = arrayList2;
                }
                if (arrayList == null) {
                    arrayList = CollectionsKt.emptyList();
                }
                new EpubMetadata(MetadataUtils.text(meta, metaTags, "title"), MetadataUtils.text(meta, metaTags, "language"), MetadataUtils.text(meta, metaTags, "identifier"), MetadataUtils.text(meta, metaTags, "creator"), MetadataUtils.text(meta, metaTags, "contributor"), MetadataUtils.text(meta, metaTags, "publisher"), arrayList, MetadataUtils.text(meta, metaTags, "description"), MetadataUtils.text(meta, metaTags, "date"), MetadataUtils.text(meta, metaTags, "type"), MetadataUtils.text(meta, metaTags, "format"), MetadataUtils.text(meta, metaTags, "source"), MetadataUtils.text(meta, metaTags, "relation"), MetadataUtils.text(meta, metaTags, "coverage"), MetadataUtils.text(meta, metaTags, "rights"), cover);
                List arrayList3;
                Element manifest = CollectionsKt.firstOrNull(opf2.getElementsByTag("manifest"));
                // A missing manifest, spine or guide yields an empty list, never null.
                if (manifest == null) {
                    arrayList3 = null;
                } else {
                    Iterable children2 = manifest.children();
                    arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(children2, 10));
                    Iterator it4 = children2.iterator();
                    while (it4.hasNext()) {
                        Element next = (Element) it4.next();
                        String id = next.attr("id");
                        arrayList3.add(new ManifestItem(id, okio.Path.Companion.get(next.attr("href"), false), next.attr("media-type"), next.attr("properties")));
                    }
                }
                if (arrayList3 == null) {
                    arrayList3 = CollectionsKt.emptyList();
                }
                Element spine = CollectionsKt.firstOrNull(opf2.getElementsByTag("spine"));
                List objArrayList;
                if (spine != null) {
                    Iterable children3 = spine.children();
                    objArrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children3, 10));
                    Iterator it5 = children3.iterator();
                    while (it5.hasNext()) {
                        Element next2 = (Element) it5.next();
                        // idref and linear are kept exactly as given, without checking that the
                        // idref exists in the manifest.
                        objArrayList.add(new SpineItem(next2.attr("idref"), next2.attr("linear")));
                    }
                } else {
                    objArrayList = null;
                }
                if (objArrayList == null) {
                    objArrayList = CollectionsKt.emptyList();
                }
                Element guide = CollectionsKt.firstOrNull(opf2.getElementsByTag("guide"));
                List arrayList5;
                if (guide != null) {
                    Iterable children4 = guide.children();
                    arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(children4, 10));
                    Iterator it6 = children4.iterator();
                    while (it6.hasNext()) {
                        Element next3 = (Element) it6.next();
                        arrayList5.add(new GuideItem(okio.Path.Companion.get(next3.attr("href"), false), next3.attr("type"), next3.attr("title")));
                    }
                } else {
                    arrayList5 = null;
                }
                if (arrayList5 == null) {
                    arrayList5 = CollectionsKt.emptyList();
                }
                EpubContents book = new EpubContents();
                book.manifest = arrayList3;
                book.spine = objArrayList;
                book.guide = arrayList5;
                Object obj6 = null;
                Iterator it7 = zipPaths.iterator();
                while (true) {
                    if (!it7.hasNext()) {
                        break;
                    }
                    Object next = it7.next();
                    if (StringsKt.endsWith(((okio.Path) next).name(), ".ncx", false)) {
                        obj6 = next;
                        break;
                    }
                }
                okio.Path tocPath = (okio.Path) obj6;
                // An archive without an .ncx entry is rejected.
                if (tocPath == null) {
                    throw new EpubException("ncx file not found.", null);
                }
                Element toc = XmlUtils.parse(dir, tocPath);
                Element navMap = CollectionsKt.firstOrNull(toc.getElementsByTag("navMap"));
                List<Element> children5 = navMap != null ? navMap.children() : null;
                Element pageList = CollectionsKt.firstOrNull(toc.getElementsByTag("pageList"));
                List<Element> children6 = pageList != null ? pageList.children() : null;
                // Either navMap or pageList is enough; only when both are missing does loading
                // fail.
                if (children5 == null && children6 == null) {
                    throw new EpubException("Could not find neither navMap nor pageList in toc file", null);
                }
                ArrayList points = new ArrayList();
                List navPoints = children5 != null ? children5 : CollectionsKt.emptyList();
                List pageTargets = children6 != null ? children6 : CollectionsKt.emptyList();
                // Nav points come before page targets in the input, and the sort afterwards fixes
                // the final order.
                TocParser.collectNavPoints(points, CollectionsKt.plus(navPoints, pageTargets));
                NavPointOrder comp = new NavPointOrder(1);
                kotlin.collections.CollectionsKt.sortWith(points, new Comparison(comp));
                // Matching searches this snapshot of the sorted entries, while inserts go into
                // points, so inserted items never become match targets.
                ArrayList copiedList = new ArrayList(points);
                // Adds spine documents missing from the table of contents next to the closest matching entry.
                Iterator it12 = ((List) book.spine).iterator();
                // i10 is the snapshot index of the last spine document placed and i19 counts the
                // inserts so far; i19 + i10 maps a snapshot index into points, e.g. after two
                // inserts, index 3 becomes position 5.
                int i10 = 0;
                int i19 = 0;
                while (it12.hasNext()) {
                    SpineItem spineItem = (SpineItem) it12.next();
                    // The inner loop does not stop at the first match, so each manifest copy of a
                    // duplicated id is processed again.
                    for (Object manifestEntry : (List) book.manifest) {
                        ManifestItem manifestItem = (ManifestItem) manifestEntry;
                        if (Intrinsics.areEqual(spineItem.idref, manifestItem.id)) {
                            NavPoint navPoint2 = new NavPoint();
                            navPoint2.href = manifestItem.href.toString();
                            int length = copiedList.size();
                            int i13 = i10;
                            boolean z2 = false;
                            boolean found = false;
                            int o;
                            // An exact href match ends the search; the first '#'-based match is
                            // only remembered, and the search keeps looking for an exact one.
                            for (o = 0; o < length; o++) {
                                NavPoint navPoint3 = (NavPoint) copiedList.get(o);
                                if (Intrinsics.areEqual(navPoint2.href, navPoint3.href)) {
                                    found = true;
                                    break;
                                } else {
                                    if (!z2) {
                                        String href = navPoint2.href;
                                        Intrinsics.checkNotNull(href);
                                        String otherHref = navPoint3.href;
                                        Intrinsics.checkNotNull(otherHref);
                                        if (StringsKt.startsWith(href, otherHref.concat("#"), false)) {
                                            i13 = o;
                                            z2 = true;
                                        }
                                    }
                                    if (!z2) {
                                        String href = navPoint3.href;
                                        Intrinsics.checkNotNull(href);
                                        String otherHref = navPoint2.href;
                                        Intrinsics.checkNotNull(otherHref);
                                        if (StringsKt.startsWith(href, otherHref.concat("#"), false)) {
                                            i13 = o;
                                            z2 = true;
                                        }
                                    }
                                }
                            }
                            // Documents already listed only move the anchor; others go at the
                            // partial match, or else after the previous anchor.
                            if (found) {
                                i10 = o + 1;
                                // Later entries into the same document ("doc#part") stay with it.
                                while (i10 < length && StringsKt.startsWith(((NavPoint) copiedList.get(i10)).href, navPoint2.href + "#", false)) {
                                    i10++;
                                }
                            } else {
                                i10 = i13;
                                points.add(i19 + i10, navPoint2);
                                i19 = i19 + 1;
                            }
                        }
                    }
                }
                // Sections are read in the order of the merged list in points.
                BookReader bookReader = new BookReader(dir, zipPaths, book, points);
                ResourceInclusion inclusion = ResourceInclusion.INCLUDE;
                ReadContext context = new ReadContext();
                StringBuilder sb = new StringBuilder();
                try {
                    int i21 = 0;
                    while (true) {
                        // Reading stops at EndOfBookException; Integer.MAX_VALUE only bounds the
                        // loop.
                        if (i21 == Integer.MAX_VALUE) {
                            break;
                        }
                        int i22 = i21 + 1;
                        // If the reader lags behind, earlier sections are read just to advance it
                        // and their text is thrown away; otherwise the position is moved past i21
                        // before reading it.
                        if (bookReader.position != i21) {
                            while (bookReader.position < i21) {
                                int i23 = bookReader.position;
                                bookReader.position = i23 + 1;
                                bookReader.readSection(i23, context);
                            }
                        } else {
                            bookReader.position = bookReader.position + 1;
                        }
                        String text = bookReader.readSection(i21, context).text;
                        String trimmedText = text != null ? StringsKt.trim(text).toString() : null;
                        // A section with no text adds nothing except the separator check below.
                        if (trimmedText == null) {
                            trimmedText = "";
                        }
                        sb.append(trimmedText);
                        Character lastChar = sb.length() == 0 ? null : sb.charAt(sb.length() - 1);
                        // A space is added after each section unless the buffer is empty or
                        // already ends in one, so words from adjacent sections do not merge.
                        if (lastChar != null && lastChar != ' ') {
                            sb.append(" ");
                        }
                        i21 = i22;
                    }
                } catch (EndOfBookException e4) {
                    // ignore
                }
                String fullContent = sb.toString();
                Intrinsics.checkNotNullExpressionValue(fullContent, "toString(...)");
                object = new RalviLinExtractedText(fullContent, null);
            }
            final RalviLinExtractedText finalObject = object;
            // This check on the text applies to all three modes.
            if (StringsKt.isBlank(finalObject.text)) {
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
        throw (T) thrown;
    }
}
