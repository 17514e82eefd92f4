/*
 * GradientDrawable whose setTint and setTintList do nothing, so the gradient colors passed to the
 * constructor stay unchanged when a tint is applied.
 */
package app.actionsheet;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public final class NoTintGradientDrawable extends GradientDrawable {
    public NoTintGradientDrawable(Orientation orientation, int[] colors) {
        super(orientation, colors);
    }

    @Override
    public final void setTint(int i) {
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
    }
}
