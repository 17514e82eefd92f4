/*
 * Builds ColorStateLists from packed ints and applies them, or plain colors, to image views and
 * paints; stateList chooses between two colors based on one view state.
 */
package app.actionsheet;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Color state lists and tints built from packed int colors.
 */
public final class ColorStates {
    private ColorStates() {
    }

    /** colorWhenSet while the view has the state stateAttr (e.g. state_enabled), else colorOtherwise. */
    public static ColorStateList stateList(int stateAttr, int colorWhenSet, int colorOtherwise) {
        // Order matters: the empty state set matches every view, so it must come after the
        // specific state or it would always win.
        return new ColorStateList(new int[][]{new int[]{stateAttr}, new int[0]}, new int[]{colorWhenSet, colorOtherwise});
    }

    /** The same color in every state. */
    public static ColorStateList solid(int color) {
        return ColorStateList.valueOf(color);
    }

    public static void tintIcon(ImageView imageView, int color) {
        imageView.setImageTintList(solid(color));
    }

    public static void setPaintColor(Paint paint, int color) {
        paint.setColor(color);
    }
}
