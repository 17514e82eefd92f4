/*
 * Each constant holds the exact separator string placed between two joined texts.
 */
package app.util;

/** How TextJoiner puts texts together: the separator between them. */
public enum JoinStyle {
    SPACE(" "),
    DASH(" - "),
    DOUBLE_NEW_LINE("\n\n"),
    COLON(": "),
    NEW_LINE("\n");

    public final String separator;

    JoinStyle(String separator) {
        this.separator = separator;
    }
}
