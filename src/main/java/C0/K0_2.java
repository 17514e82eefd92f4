package C0;

import android.view.Window;

/** Shim: a pre-API-30 window insets controller. */
public final class K0_2 extends N0_2 {
    public K0_2(Window window, F_2 decor) {
        super(window, decor);
    }
}
