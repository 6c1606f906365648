/*
 * Java entry points to Kotlin collection functions, each returning the stdlib result unchanged;
 * the one-letter names map to filterNotNull, firstOrNull, getOrNull, last, plus, sortedWith, take,
 * toList, a plain ArrayList copy, toMutableSet and toSet.
 */
package e7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> List<T> F1(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    public static <T> T J1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Out-of-range indexes, negative or past the end, give null; e.g. index 3 on a two-item list
     * returns null.
     */
    public static <T> T K1(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    public static <T> T O1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> R1(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> W1(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * A negative n throws IllegalArgumentException; n larger than the size returns every element.
     */
    public static <T> List<T> X1(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> b2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> ArrayList<T> c2(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /**
     * Both set forms keep the first-seen iteration order and drop duplicates.
     */
    public static <T> Set<T> e2(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> f2(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
