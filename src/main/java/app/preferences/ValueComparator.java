package app.preferences;

import java.util.Comparator;

/** Orders items by their sort key. */
public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be SortableItem instances; any other type fails the cast.
        return G2.f_2.d(((SortableItem) first).sortKey, ((SortableItem) second).sortKey);
    }
}
