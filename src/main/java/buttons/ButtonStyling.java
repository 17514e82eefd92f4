/*
 * Static helper that gives a button a two-state text color.
 */
package buttons;

import android.content.res.ColorStateList;
import android.widget.Button;

/** Colors a dialog button's text: the given color, or the second one while disabled. */
public final class ButtonStyling {
    private ButtonStyling() {
    }

    public static void apply(Button button, int color, int disabledColor) {
        // The first matching state set wins. The negated attribute matches when the button is
        // disabled, and the empty set catches every other state, so it must come last.
        button.setTextColor(new ColorStateList(
            new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{}},
            new int[]{disabledColor, color}));
    }
}
