/*
 * A stateless singleton that inflates a row layout with the parent's context.
 */
package app.actionsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

/** Inflates an adapter delegate's row layout into its parent (not attached). */
public final class DefaultInflater implements Function2<ViewGroup, Integer, View> {
    public static final DefaultInflater INSTANCE = new DefaultInflater();

    private DefaultInflater() {
    }

    @Override
    public View invoke(ViewGroup parent, Integer layoutRes) {
        // Passing parent supplies layout params from it; false leaves attaching to the
        // RecyclerView, which adds the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }
}
