package L7;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Shim: kotlin.collections.CollectionsKt statics under the name the decompiled code uses. */
public final class v_2 {
    private v_2() {
    }

    /** joinToString(separator, prefix, postfix, transform); null prefix/postfix mean "". The mask is unused. */
    public static String I(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** plus(element): a new ArrayList with the element appended */
    public static <T> java.util.ArrayList<T> N(java.util.Collection<? extends T> collection, T element) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    /** drop(n), with the count first as the decompiled code passes it */
    public static <T> java.util.List<T> z(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** firstOrNull of a list */
    public static <T> T E(java.util.List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** reversed */
    public static <T> java.util.List<T> O(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** toList */
    public static <T> java.util.List<T> U(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** getOrNull(index) */
    public static <T> T F(int index, java.util.List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** first(): the first element; throws NoSuchElementException when empty */
    public static <T> T D(java.util.List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** plus(elements): a new ArrayList with the elements appended */
    public static <T> java.util.ArrayList<T> M(java.util.Collection<? extends T> collection, Iterable<? extends T> elements) {
        java.util.ArrayList<T> result = new java.util.ArrayList<>(collection);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }

    /** sortedWith(comparator) */
    public static <T> java.util.List<T> R(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** contains(element) */
    public static <T> boolean y(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }
}
