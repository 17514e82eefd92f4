/*
 * Binds the color-swatch grid layout, whose only view is its root, so bind just casts the given
 * view and getRoot returns that same RecyclerView.
 */
package app.sectionbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.vanniktech.ui.RecyclerView;

/** View binding of layout/color_preference_picker_grid.xml (the grid of color swatches). */
public final class ColorSectionBinding implements ViewBinding {
    public final RecyclerView colorsRecyclerView;

    private ColorSectionBinding(RecyclerView colorsRecyclerView) {
        this.colorsRecyclerView = colorsRecyclerView;
    }

    @Override
    public RecyclerView getRoot() {
        return colorsRecyclerView;
    }

    /** The layout's root is the recycler view itself. */
    public static ColorSectionBinding bind(View rootView) {
        // A root that is not this RecyclerView type throws ClassCastException.
        return new ColorSectionBinding((RecyclerView) rootView);
    }
}
