package util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers for the stop-word tables. */
public final class Lists {
    private Lists() {
    }

    /** An unmodifiable list of the given words, in order (Kotlin's listOf). */
    public static List<String> listOf(String[] words) {
        return CollectionsKt.listOf(words);
    }
}
