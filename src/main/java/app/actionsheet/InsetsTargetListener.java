/*
 * Forwards each window-insets pass to a new DispatchingFactory made from kind and the stored
 * padding, and returns whatever insets it gives back.
 */
package app.actionsheet;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads the view by the left, right and bottom system-bar insets on top of its initial padding. */
public final class InsetsTargetListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final InsetsHandler padding;

    public InsetsTargetListener(int kind, InsetsHandler padding) {
        this.kind = kind;
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Nothing carries over between passes; the final fields give every pass the same kind and
        // padding.
        return new DispatchingFactory(kind, padding).onApplyWindowInsets(view, windowInsets);
    }
}
