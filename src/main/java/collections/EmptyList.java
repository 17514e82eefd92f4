package collections;

import java.util.List;

/** Shim: kotlin's empty list under the name the decompiled code uses. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
