/*
 * Serves as both an RxJava Consumer and a window-insets listener, built around one target. accept
 * hands the value to the target as a Function1, the same way for type 1 and every other type.
 * Insets handling reads the target as an InitialPadding.
 */
package app.actionsheet;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;

public final class DispatchingListener implements OnApplyWindowInsetsListener, Consumer {
    public final int type;
    public final Object target;

    public DispatchingListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 1:
                ((Function1) this.target).invoke(obj);
                return;
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets systemInsets = EdgeToEdgeKt.getSystemInsets(windowInsets);
        InitialPadding padding = (InitialPadding) this.target;
        // Adds the system insets to the stored left, top and bottom padding, while the right keeps
        // its stored value; for example, a stored top of 8 and a top inset of 24 give 32. Starting
        // from the stored padding each time keeps insets from piling up on repeated dispatch.
        // CONSUMED stops the insets from reaching child views.
        view.setPadding(padding.left + systemInsets.left, padding.top + systemInsets.top, padding.right, padding.bottom + systemInsets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
