package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Shim: ViewBindings.findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
