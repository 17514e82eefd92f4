package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shim: kotlin listOf under the name the decompiled code uses. */
public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
