/*
 * A visibility helper that forwards to ThemeUpdater.setVisible, which hides views with GONE.
 */
package app.actionsheet;

import android.view.View;

/** View helpers (same as ThemeUpdater.setVisible). */
public final class Views {
    private Views() {
    }

    public static void setVisible(View view, boolean visible) {
        ThemeUpdater.setVisible(view, visible);
    }
}
