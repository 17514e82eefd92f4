package L7;

import java.util.Collection;

/** Shim: kotlin's collectionSizeOrDefault under the name the decompiled code uses. */
public final class q_2 {
    private q_2() {
    }

    /** The size of a Collection, else the given default (used to presize lists). */
    public static int t(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
