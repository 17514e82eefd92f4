/*
 * Static helpers that toggle a view's visibility and set an action bar's title; applyTitle and
 * setTitle do the same thing.
 */
package app.actionsheet;

import android.view.View;

import androidx.appcompat.app.ActionBar;

/**
 * Small view and action bar updates shared by the screens.
 */
public final class ThemeUpdater {
    private ThemeUpdater() {
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void applyTitle(ActionBar actionBar, String title) {
        actionBar.setTitle(title);
    }

    public static void setTitle(ActionBar actionBar, String title) {
        actionBar.setTitle(title);
    }
}
