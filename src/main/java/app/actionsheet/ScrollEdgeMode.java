/*
 * Five modes in fixed order, from NONE at 0 to ROOMY at 4; getEntries exposes them unmodifiably,
 * so index and ordinal agree.
 */
package app.actionsheet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Edge-to-edge mode of a view, set from XML (the attribute's enum value is the ordinal). */
public enum ScrollEdgeMode {
    NONE, PLAIN, SPACED, PADDED, ROOMY;

    private static final List<ScrollEdgeMode> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public static List<ScrollEdgeMode> getEntries() {
        return ENTRIES;
    }
}
