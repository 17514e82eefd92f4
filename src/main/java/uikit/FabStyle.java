/*
 * Two constants; LOOKUP holds them in ordinal order, so an integer ordinal maps back by index,
 * with 0 giving NONE.
 */
package uikit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Edge-to-edge mode of a view, set from XML (the attribute's enum value is the ordinal). */
public enum FabStyle {
    NONE, FAB;

    public static final List<FabStyle> LOOKUP = Collections.unmodifiableList(Arrays.asList(values()));
}
