/*
 * Center packs the bits of 0.5f into both 32-bit halves of one long.
 */
package ui.graphics;

public final class CenterDefaults {
    public static final long Center = ((((long) Float.floatToRawIntBits(0.5f)) << 32) | (((long) Float.floatToRawIntBits(0.5f)) & 4294967295L));
    public static final int DefaultFlag = 0;
}
