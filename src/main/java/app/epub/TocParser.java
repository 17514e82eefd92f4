/*
 * Builds a flat list of table-of-contents entries from NCX elements, in document order, with each
 * parent placed before its children.
 */
package app.epub;

import com.fleeksoft.ksoup.nodes.Element;

import java.util.List;

/** Reads the entries of an NCX navMap / pageList. */
public final class TocParser {
    private TocParser() {
    }

    /** Adds a NavPoint for each navPoint / pageTarget element and, depth first, for the ones nested in it. */
    public static void collectNavPoints(List<NavPoint> points, List<Element> elements) {
        for (Element element : elements) {
            collect(points, element);
        }
    }

    private static void collect(List<NavPoint> points, Element element) {
        String tag = element.tagName();
        // Tag names are compared case-insensitively. Any other element is skipped together with
        // everything nested inside it.
        if (!tag.equalsIgnoreCase("navPoint") && !tag.equalsIgnoreCase("pageTarget")) {
            return;
        }
        NavPoint point = new NavPoint();
        point.id = XmlUtils.emptyToNull(element.attr("id"));
        // playOrder becomes null when the attribute is missing or is not a whole number.
        point.playOrder = kotlin.text.StringsKt.toIntOrNull(element.attr("playOrder"));
        for (Element child : element.children()) {
            String childTag = child.tagName();
            if (childTag.equalsIgnoreCase("navLabel")) {
                // A later navLabel or content child overwrites an earlier one.
                point.label = child.text();
            } else if (childTag.equalsIgnoreCase("content")) {
                point.href = XmlUtils.emptyToNull(child.attr("src"));
            }
        }
        // Entries without a content src are left out, but the entries nested in them are still
        // read.
        if (point.href != null) {
            points.add(point);
        }
        for (Element child : element.children()) {
            collect(points, child);
        }
    }
}
