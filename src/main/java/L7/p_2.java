package L7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shim: kotlin.collections.CollectionsKt statics under the name the decompiled code uses. */
public final class p_2 {
    private p_2() {
    }

    /** throwIndexOverflow */
    public static void s() {
        CollectionsKt.throwIndexOverflow();
    }

    /** listOf(vararg elements) */
    public static <T> List<T> o(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
