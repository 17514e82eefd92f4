/*
 * Value holder for the color grid: a column count plus a list of ColorMath colors, which
 * ColorListUpdater reads to size a GridLayoutManager and fill the grid's adapter.
 */
package app.preferences;

import app.actionsheet.ColorMath;

import com.vanniktech.feature.preferences.ColorPickerItem;

import java.util.List;

public final class ColorGridItem implements ColorPickerItem {
    public final int spanCount;
    public final Object colors;

    public ColorGridItem(int spanCount, List<ColorMath> colors) {
        this.spanCount = spanCount;
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColorGridItem)) {
            return false;
        } else {
            ColorGridItem it = (ColorGridItem) other;
            // Equal only when the span counts match and the color lists are equal; a null colors
            // list would make both equals and hashCode throw NullPointerException.
            if (this.spanCount != it.spanCount) {
                return false;
            } else {
                return this.colors.equals(it.colors);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.spanCount;
        // For example, spanCount 4 with a colors hash of 10 gives 4 * 31 + 10 = 134.
        return result * 31 + this.colors.hashCode();
    }

    @Override
    public String toString() {
        return "AdapterItemColorPreferenceColors(spanCount=" + this.spanCount + ", colors=" + this.colors + ")";
    }
}
