/*
 * Holds a pair of packed ARGB colors for light and dark mode and chooses one by the night flag. It
 * can also make new pairs whose alpha is scaled. equals and hashCode compare both ints.
 */
package app.theming;

/** A color with a value for day (light) and one for night (dark). */
public final class ThemingColor {
    public final int light;
    public final int dark;

    public ThemingColor(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }

    public int resolve(boolean isNight) {
        return isNight ? dark : light;
    }

    /**
     * Another name for resolve, with identical results.
     */
    public int forMode(boolean isNight) {
        return resolve(isNight);
    }

    /** Both colors with their alpha multiplied by factor (0.5 = half as opaque). */
    public ThemingColor scale(float factor) {
        return new ThemingColor(withAlpha(light, factor), withAlpha(dark, factor));
    }

    /**
     * Delegates to scale, so only alpha changes and the RGB channels stay as they are.
     */
    public ThemingColor blend(float factor) {
        return scale(factor);
    }

    private static int withAlpha(int color, float factor) {
        // The unsigned shift reads the alpha byte. Example: alpha 255 with factor 0.5 gives
        // round(127.5) = 128. Factors above 1 clamp at 255 and negative factors clamp at 0, then
        // the unchanged RGB bits are put back under the new alpha.
        int alpha = Math.round((color >>> 24) * factor);
        return (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThemingColor && ((ThemingColor) other).light == light && ((ThemingColor) other).dark == dark;
    }

    @Override
    public int hashCode() {
        return 31 * light + dark;
    }

    @Override
    public String toString() {
        return "ThemingColor(light=" + light + ", dark=" + dark + ")";
    }
}
