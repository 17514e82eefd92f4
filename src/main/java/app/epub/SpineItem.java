/*
 * Holds one spine entry: the manifest id it refers to and its linear attribute, kept as raw text.
 */
package app.epub;

/** One itemref of the OPF spine (reading order). */
public final class SpineItem {
    public final String idref;
    public final String linear;

    public SpineItem(String idref, String linear) {
        this.idref = idref;
        this.linear = linear;
    }
}
