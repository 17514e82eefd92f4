package collections;

import kotlin.collections.CollectionsKt;

/** Shim: kotlin CollectionsKt statics under the name the decompiled code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** collectionSizeOrDefault */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
