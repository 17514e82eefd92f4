package L7;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Shim: kotlin.collections.SetsKt statics under the name the decompiled code uses. */
public final class I_2 {
    private I_2() {
    }

    /** setOf(vararg elements) */
    public static <T> Set<T> o(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
