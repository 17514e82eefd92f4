package collections;

import kotlin.collections.CollectionsKt;

/** Shim: kotlin CollectionsKt.collectionSizeOrDefault under the name the decompiled code uses. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
