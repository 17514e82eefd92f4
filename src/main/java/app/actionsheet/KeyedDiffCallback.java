/*
 * DiffUtil callback that treats two items as the same row when keyOf maps them to equal keys, and
 * as unchanged when equals holds between them.
 */
package app.actionsheet;

import kotlin.jvm.functions.Function1;

public final class KeyedDiffCallback<T> extends androidx.recyclerview.widget.DiffUtil.ItemCallback<T> {
    public final Function1 keyOf;

    public KeyedDiffCallback(Function1 keyOf) {
        this.keyOf = keyOf;
    }

    /** Same item: same key. */
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return java.util.Objects.equals(keyOf.invoke(oldItem), keyOf.invoke(newItem));
    }

    /** Same content: equal items. */
    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        // oldItem must be non-null here, while null keys are handled by Objects.equals above.
        return oldItem.equals(newItem);
    }
}
