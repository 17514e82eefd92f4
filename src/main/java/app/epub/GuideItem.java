/*
 * Holds one guide reference: the file it points to as a path, its type and its title, all fixed at
 * construction.
 */
package app.epub;

import okio.Path;

/** One reference of the OPF guide. */
public final class GuideItem {
    public final Path href;
    public final String type;
    public final String title;

    public GuideItem(Path href, String type, String title) {
        this.href = href;
        this.type = type;
        this.title = title;
    }
}
