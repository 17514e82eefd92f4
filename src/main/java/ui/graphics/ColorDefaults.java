/*
 * DefaultColor is copied from i_2.a once, when the class initializes.
 */
package ui.graphics;

import G.i_2;

public final class ColorDefaults {
    public static final long DefaultColor;

    static {
        int colorMarker = i_2.e;
        DefaultColor = i_2.a;
    }
}
