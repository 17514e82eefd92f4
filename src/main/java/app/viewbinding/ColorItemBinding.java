/*
 * Binds one color swatch to its views. bind finds the ColorView and the selected icon under an
 * inflated FrameLayout root and wraps all three. The binding keeps no other state.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.feature.preferences.ColorView;
import com.vanniktech.feature.preferences.R;
import com.vanniktech.ui.TextIconView;

/** View binding of layout/color_preference_picker_section.xml (one color swatch). */
public final class ColorItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ColorView colorView;
    public final TextIconView selectedIcon;

    public ColorItemBinding(FrameLayout root, ColorView colorView, TextIconView selectedIcon) {
        this.root = root;
        this.colorView = colorView;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ColorItemBinding bind(View rootView) {
        int id = R.id.color_view;
        // Required children are looked up in turn, and id always names the view being searched. So
        // the exception reports the first view that is missing.
        ColorView colorView = ViewBindings.findChildViewById(rootView, id);
        if (colorView != null) {
            id = R.id.color_selected_icon;
            TextIconView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon != null) {
                // The root is cast to FrameLayout, so a root of any other type throws
                // ClassCastException.
                return new ColorItemBinding((FrameLayout) rootView, colorView, selectedIcon);
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
