package D5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shim: kotlin.collections.CollectionsKt statics under the name the decompiled code uses. */
public final class F_2 {
    private F_2() {
    }

    /** listOf(element) */
    public static <T> List<T> h(T element) {
        return CollectionsKt.listOf(element);
    }
}
