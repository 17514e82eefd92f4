/*
 * Forwards each window-insets pass to a DispatchingListener built with kind 0 and the stored
 * initial padding, and returns its insets.
 */
package app.actionsheet;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Pads the view by the left, top and bottom system-bar insets on top of its initial padding. */
public final class InsetsCallbackListener implements OnApplyWindowInsetsListener {
    public final InsetsHandler padding;

    public InsetsCallbackListener(InsetsHandler padding) {
        this.padding = padding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Kind 0 is fixed here, unlike the listeners that take kind as a constructor argument.
        return new DispatchingListener(0, padding).onApplyWindowInsets(view, windowInsets);
    }
}
