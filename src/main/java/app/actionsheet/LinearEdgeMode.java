/*
 * ENTRIES lists the constants in declaration order, so getEntries().get(n) is the mode for
 * attribute value n; reordering the constants changes what the XML selects.
 */
package app.actionsheet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Edge-to-edge mode of a view, set from XML (the attribute's enum value is the ordinal). */
public enum LinearEdgeMode {
    NONE, ROOT, TOOLBAR_INNER, TOOLBAR_INNER_PADDED;

    private static final List<LinearEdgeMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<LinearEdgeMode> getEntries() {
        return ENTRIES;
    }
}
