package C0;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Shim: WindowInsetsControllerCompat's implementation; n/o set light status/navigation bars. */
public abstract class N0_2 {
    public Window b;
    public final F_2 decor;

    protected N0_2(Window window, F_2 decor) {
        this.b = window;
        this.decor = decor;
    }

    /** setAppearanceLightStatusBars */
    public final void n(boolean light) {
        new WindowInsetsControllerCompat(b, decor.view).setAppearanceLightStatusBars(light);
    }

    /** setAppearanceLightNavigationBars */
    public final void o(boolean light) {
        new WindowInsetsControllerCompat(b, decor.view).setAppearanceLightNavigationBars(light);
    }
}
