/*
 * Tints a drawable in place after mutating it, and returns the mutated drawable for the caller to
 * use.
 */
package app.actionsheet;

import android.graphics.drawable.Drawable;

/** Tints a drawable: a mutated copy, so other users of the same resource keep their color. */
public final class DrawableTint {
    private DrawableTint() {
    }

    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = drawable.mutate();
        tinted.setTint(color);
        return tinted;
    }
}
