/*
 * getEntries returns the constants in declaration order as an unmodifiable list, so index n is the
 * mode for attribute value n, with NONE at 0.
 */
package app.actionsheet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Edge-to-edge mode of a view, set from XML (the attribute's enum value is the ordinal). */
public enum RecyclerEdgeMode {
    NONE, DRAWER, SCROLL_VERTICAL, SCROLL_VERTICAL_PADDED, SCROLL_HORIZONTAL_PADDED, SCROLL_HORIZONTAL_WIDE, SCROLL_VERTICAL_ROOMY;

    private static final List<RecyclerEdgeMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<RecyclerEdgeMode> getEntries() {
        return ENTRIES;
    }
}
