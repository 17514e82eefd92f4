/*
 * Holds the root row, the icon and the text view of one action item. It has no bind or inflate, so
 * callers find the views themselves and pass them to the constructor.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

/** View binding of layout bottom_sheet_action_item. */
public final class ActionItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextIconView icon;
    public final PrimaryTextView text;

    public ActionItemBinding(LinearLayout root, TextIconView icon, PrimaryTextView text) {
        this.root = root;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
