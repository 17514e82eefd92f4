/*
 * Groups the edit text dialog's title, message, scrolling text field, divider and submit text view
 * so dialog code can reach them by field. There is only a public constructor, so whoever inflates
 * the layout must find each view and pass it in.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.vanniktech.ui.Divider;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.ScrollView;

/** View binding of layout edit_text_dialog. */
public final class EditTextDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Divider divider;
    /** The submit "button" (a text view). */
    public final PrimaryTextView button;
    public final EditText editText;
    public final PrimaryTextView message;
    public final ScrollView scrollView;
    public final PrimaryTextView title;

    /**
     * No null checks: each argument is stored as given.
     */
    public EditTextDialogBinding(LinearLayout root, Divider divider, PrimaryTextView button, EditText editText, PrimaryTextView message, ScrollView scrollView, PrimaryTextView title) {
        this.root = root;
        this.divider = divider;
        this.button = button;
        this.editText = editText;
        this.message = message;
        this.scrollView = scrollView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
