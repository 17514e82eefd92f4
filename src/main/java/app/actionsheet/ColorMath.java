/*
 * Wraps one packed ARGB int as a Parcelable value whose equality rests on that int. It also offers
 * static helpers that split, rebuild, format and fade packed colors. value, argb and color always
 * hold the same int; the parcel carries only value, and the constructor restores all three from
 * it.
 */
package app.actionsheet;

/** A color as one ARGB int. */
public final class ColorMath implements android.os.Parcelable {
    public final int value;
    /** The same int (the name the theming code reads). */
    public final int argb;
    /** The same int (another name callers read). */
    public final int color;

    public static final int WHITE = 0xFFFFFFFF;
    public static final int BLACK = 0xFF000000;
    /** Navigation bar color below API 26, which cannot show dark icons on a light bar. */
    public static final int NAVIGATION_BAR_FALLBACK = BLACK;
    /** The color a view draws with before a theme is known (RalviLinView's highlight). */
    public static final int DEFAULT = BLACK;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public int argb(int alpha, int red, int green, int blue) {
            // Each component must lie in 0..255 because nothing is masked; argb(255, 0x33, 0x66,
            // 0x99) gives 0xFF336699.
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
    }

    /** Whether dark text reads better on this color (luminance above one half). */
    public static boolean isLight(int color) {
        // Uses relative luminance rather than a plain average of the channels: WHITE gives 1 and
        // true, BLACK gives 0 and false.
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5;
    }

    public static int alpha(int color) {
        // The unsigned shift makes opaque colors give 255 rather than -1.
        return color >>> 24;
    }

    public static int red(int color) {
        // The mask drops the alpha bits that the signed shift carries along: 0xFF336699 gives
        // 0x33.
        return (color >> 16) & 0xFF;
    }

    public static int green(int color) {
        return (color >> 8) & 0xFF;
    }

    public static final android.os.Parcelable.Creator<ColorMath> CREATOR = new android.os.Parcelable.Creator<ColorMath>() {
        @Override
        public ColorMath createFromParcel(android.os.Parcel in) {
            return new ColorMath(in.readInt());
        }

        @Override
        public ColorMath[] newArray(int size) {
            return new ColorMath[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        // Writes only value, matching the single readInt in createFromParcel.
        out.writeInt(value);
    }

    /** "#AARRGGBB" in upper case, e.g. 0xFF336699 gives "#FF336699". */
    public static String toHexString(int color) {
        return String.format("#%08X", color);
    }

    /** "#RRGGBB" for CSS (alpha dropped). */
    public static String toWebColor(int color) {
        // 0xFF336699 gives "#336699".
        return String.format("#%06X", color & 0xFFFFFF);
    }

    /** The color with its alpha set to alpha (0..1) of full. */
    public static int withAlpha(int color, float alpha) {
        // Rounds alpha times 255: 0.4 gives 102 (0x66), so withAlpha(0xFF336699, 0.4f) is
        // 0x66336699.
        return (Math.round(alpha * 255) << 24) | (color & 0xFFFFFF);
    }

    public ColorMath(int value) {
        this.value = value;
        this.argb = value;
        this.color = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorMath && ((ColorMath) other).value == value;
    }

    @Override
    public int hashCode() {
        // Returns the int itself, which agrees with equals comparing only value.
        return value;
    }

    @Override
    public String toString() {
        return "Color(value=" + value + ")";
    }
}
