/*
 * Declaration order fixes the ordinals, INCLUDE 0 and EXCLUDE 1, so reordering them changes any
 * stored ordinal.
 */
package app.epub;

/** Whether resources (images, styles) of a section are kept with its text. */
public enum ResourceInclusion {
    INCLUDE,
    EXCLUDE
}
