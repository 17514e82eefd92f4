package collections;

import java.util.List;

public final class ListJoiner {
    private ListJoiner() {
    }

    /** The entry at index, or null when index is out of range (kotlin getOrNull). */
    public static <T> T entryAt(int index, List<T> entries) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The entries that are not null (kotlin filterNotNull). */
    public static <T> List<T> filterNotNull(Iterable<? extends T> entries) {
        return kotlin.collections.CollectionsKt.filterNotNull(entries);
    }
}
