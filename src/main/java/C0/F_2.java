package C0;

import android.view.View;

/** Shim: the decor view handed to the window insets controllers. */
public final class F_2 {
    public final View view;

    public F_2(View view) {
        this.view = view;
    }
}
