package L7;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Shim: kotlin.collections.ArraysKt statics under the name the decompiled code uses. */
public final class o_2 {
    private o_2() {
    }

    /** filterNotNull */
    public static <T> List<T> t(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** asList */
    public static <T> List<T> x(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
