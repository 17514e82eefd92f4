package C0;

import android.view.WindowInsetsController;

/** Shim: the API 30 controller (its window is set into b after construction). */
public final class M0_2 extends N0_2 {
    public M0_2(WindowInsetsController controller, F_2 decor) {
        super(null, decor);
    }
}
