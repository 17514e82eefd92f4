package app.actionsheet;

import kotlin.jvm.functions.Function1;

/**
 * Holds keyOf, which maps each item to its string key.
 */
public final class KeyedDiffCallback extends androidx.recyclerview.widget.m_2.e_2<Object> {
    public final Function1<Object, String> keyOf;

    public KeyedDiffCallback(Function1<Object, String> keyOf) {
        this.keyOf = keyOf;
    }
}
