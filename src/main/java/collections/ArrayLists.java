package collections;

import java.util.List;

/** Shim: kotlin listOfNotNull under the name the decompiled code uses. */
public final class ArrayLists {
    private ArrayLists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
