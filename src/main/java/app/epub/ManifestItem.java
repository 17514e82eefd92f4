/*
 * Holds one manifest entry: its id, the file path, the media type and the properties string. All
 * are fixed at construction, and nothing here checks or parses them.
 */
package app.epub;

import okio.Path;

/** One item of the OPF manifest. */
public final class ManifestItem {
    public final String id;
    public final Path href;
    public final String mediaType;
    public final String properties;

    public ManifestItem(String id, Path href, String mediaType, String properties) {
        this.id = id;
        this.href = href;
        this.mediaType = mediaType;
        this.properties = properties;
    }
}
