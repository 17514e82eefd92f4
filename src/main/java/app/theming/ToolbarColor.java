/*
 * Lists the four toolbar color choices in a read-only entries list. Reordering the constants
 * changes their ordinals and therefore which color is picked.
 */
package app.theming;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which theme color the toolbar takes; ThemingColorPalette switches on the ordinal (0 to 3). */
public enum ToolbarColor {
    COLOR_SECONDARY,
    COLOR_BACKGROUND_PRIMARY,
    COLOR_BACKGROUND_SECONDARY,
    COLOR_BACKGROUND_TERTIARY;

    public static final List<ToolbarColor> entries = Collections.unmodifiableList(Arrays.asList(values()));
}
