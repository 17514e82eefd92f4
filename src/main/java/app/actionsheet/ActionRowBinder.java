/*
 * Turns a newly created action-row view holder into a bound row. It looks up the icon and text
 * views and wraps them, together with the root, in an ActionItemBinding. It then registers an
 * ItemBinder that binds each item and routes clicks to the handler. A layout missing either view
 * fails at once instead of binding half a row.
 */
package app.actionsheet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import bindings.ActionItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets up one action row of a sheet (layout bottom_sheet_action_item); ItemBinder binds it. */
public final class ActionRowBinder implements Function1<AdapterDelegateViewHolder<Object>, Unit> {
    public final ActionHandler handler;

    public ActionRowBinder(ActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(AdapterDelegateViewHolder<Object> holder) {
        View view = holder.itemView;
        // id tracks the view looked up last, so the exception names the missing one.
        int id = R.id.ran_text_icon_view;
        TextIconView iconView = ViewBindings.findChildViewById(view, R.id.ran_text_icon_view);
        if (iconView != null) {
            id = R.id.ran_text_view;
            PrimaryTextView textView = ViewBindings.findChildViewById(view, R.id.ran_text_view);
            if (textView != null) {
                // The root view must be a LinearLayout, or this cast throws.
                ActionItemBinding binding = new ActionItemBinding((LinearLayout) view, iconView, textView);
                holder.bind(new ItemBinder(holder, binding, handler::handle));
                return Unit.INSTANCE;
            }
        }
        // Reached only when a lookup returned null; getResourceName turns id into the readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
