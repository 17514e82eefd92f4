/*
 * Fills one action row each time its holder is bound. A row click goes to the callback with the
 * bound action, the icon shows only for a positive resource id, and the icon and title share one
 * colour chosen from the theme.
 */
package app.actionsheet;

import android.content.Context;
import android.widget.LinearLayout;

import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextIconView;

import appcore.AppComponent;
import bindings.ActionItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import theming.Theme;

import java.util.List;

public final class ItemBinder implements Function1 {

    public final AdapterDelegateViewHolder holder;
    public final ActionItemBinding binding;
    public final ActionCallback callback;

    public ItemBinder(
        AdapterDelegateViewHolder holder,
        ActionItemBinding binding,
        ActionCallback callback) {
        this.holder = holder;
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public final Object invoke(
        Object it)
    {
        // The payload list is only null-checked; the action itself comes from the holder.
        Intrinsics.checkNotNullParameter((List) it, "it");

        AdapterDelegateViewHolder viewHolder = this.holder;

        BottomSheetAction action = (BottomSheetAction)
            viewHolder.getItem();

        ActionItemBinding itemBinding = this.binding;

        ActionClickListener clickListener = new ActionClickListener(this.callback, action);

        ((LinearLayout) itemBinding.root).setOnClickListener(clickListener);

        int iconRes = action.iconRes();

        TextIconView textIconView_ = (TextIconView) itemBinding.icon;

        // An icon id of 0 or less hides the icon view, but it is still passed to setImageResource.
        Views.setVisible(textIconView_, iconRes > 0);
        textIconView_.setImageResource(iconRes);

        Context context = viewHolder.getContext();

        Theme theme = AppComponent.from(context)
            .theme(ContextUtilsKt.findActivity(context));

        // The accent colour applies only to an AccentAction whose isAccent is true; every other
        // action uses the text colour.
        int color = (action instanceof AccentAction &&
            ((AccentAction) action).isAccent() ?
            theme.accentColor() : theme.textColor());

        ColorStyling.tint(textIconView_, color);

        PrimaryTextView primaryTextView_ = (PrimaryTextView) itemBinding.text;

        primaryTextView_.setText(action.title(context));
        primaryTextView_.setTextColor(color);

        return Unit.INSTANCE;
    }

}
