/*
 * A base class for an entry set whose contains and remove act on the backing IndexedMap of its
 * EntrySet subclass. Any argument that is not a Map.Entry returns false.
 */
package app.collect;

import L7.j_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class EntrySetBase<E extends Map.Entry<? extends K, ? extends V>, K, V> extends j_2<E> {
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // Assumes every subclass is EntrySet; any other subclass would throw ClassCastException
        // here.
        EntrySet entries = (EntrySet) this;
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        return entries.backing.containsEntry(entry);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        EntrySet entries = (EntrySet) this;
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "element");
        IndexedMap map = entries.backing;
        map.getClass();
        map.checkIsMutable();
        // A negative index means the key is absent, so nothing is removed.
        int i = map.findKey(entry.getKey());
        if (i < 0) {
            return false;
        }
        Object[] values = map.valuesArray;
        Intrinsics.checkNotNull(values);
        // only removed when the stored value matches the entry's value
        if (!Intrinsics.areEqual(values[i], entry.getValue())) {
            return false;
        }
        map.removeEntryAt(i);
        return true;
    }
}
