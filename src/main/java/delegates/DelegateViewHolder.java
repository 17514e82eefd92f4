package delegates;

import android.content.Context;
import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.jvm.functions.Function1;

/** A row of an adapterdelegates DSL delegate, as the row binders read it. */
public final class DelegateViewHolder {
    public final AdapterDelegateViewHolder holder;
    public final View itemView;
    public final Context context;

    public DelegateViewHolder(AdapterDelegateViewHolder holder) {
        this.holder = holder;
        this.itemView = holder.itemView;
        this.context = holder.getContext();
    }

    public Object item() {
        return holder.getItem();
    }

    public void bind(Function1 block) {
        holder.bind(block);
    }
}
