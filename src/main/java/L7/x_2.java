package L7;

import java.util.List;

/** Shim: kotlin's EmptyList under the name the decompiled code uses; D is emptyList(). */
public final class x_2 {
    private x_2() {
    }

    public static final List D = kotlin.collections.CollectionsKt.emptyList();
}
