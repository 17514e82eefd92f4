/*
 * A mutable holder filled field by field while the table of contents is read. id and label can
 * stay null.
 */
package app.epub;

/** One entry of the table of contents (a navPoint or pageTarget of the NCX), or a spine document. */
public final class NavPoint {
    public String id;
    /** Position in reading order; null when the NCX gives none. */
    public Integer playOrder;
    public String label;
    /** Document path, optionally with "#fragment". */
    public String href;
}
