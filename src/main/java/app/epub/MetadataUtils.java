package app.epub;

/** Reads one field of the OPF metadata. */
public final class MetadataUtils {
    private MetadataUtils() {
    }

    /**
     * The text of the first dc:name element, else the content of the first meta tag named name;
     * null when neither is there or it is empty.
     */
    public static String text(Z1.h_2 metadata, c2.d_2 metaTags, String name) {
        if (metadata != null) {
            for (Z1.h_2 element : metadata.V("dc:" + name)) {
                String text = XmlUtils.emptyToNull(element.h0());
                if (text != null) {
                    return text;
                }
            }
        }
        if (metaTags != null) {
            for (Z1.h_2 meta : metaTags) {
                if (name.equals(meta.c("name"))) {
                    return XmlUtils.emptyToNull(meta.c("content"));
                }
            }
        }
        return null;
    }
}
