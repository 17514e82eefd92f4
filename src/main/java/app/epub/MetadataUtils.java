/*
 * Looks up one metadata field, trying Dublin Core elements first and meta tags second.
 */
package app.epub;

import com.fleeksoft.ksoup.nodes.Element;
import com.fleeksoft.ksoup.select.Elements;

/** Reads one field of the OPF metadata. */
public final class MetadataUtils {
    private MetadataUtils() {
    }

    /**
     * The text of the first dc:name element, else the content of the first meta tag named name;
     * null when neither is there or it is empty.
     */
    public static String text(Element metadata, Elements metaTags, String name) {
        if (metadata != null) {
            // Empty dc elements are skipped, so for two dc:title elements "" and "Moby", the
            // result is "Moby".
            for (Element element : metadata.getElementsByTag("dc:" + name)) {
                String text = XmlUtils.emptyToNull(element.text());
                if (text != null) {
                    return text;
                }
            }
        }
        if (metaTags != null) {
            for (Element meta : metaTags) {
                if (name.equals(meta.attr("name"))) {
                    // The first meta tag with a matching name decides: an empty content gives null
                    // even if a later meta tag has text.
                    return XmlUtils.emptyToNull(meta.attr("content"));
                }
            }
        }
        return null;
    }
}
