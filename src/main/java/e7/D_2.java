/*
 * Java entry to Kotlin set arithmetic: D1 removes the given elements and E1 adds them, each
 * returning a new set and leaving the input unchanged.
 */
package e7;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class D_2 {
    private D_2() {
    }

    public static <T> Set<T> D1(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    public static <T> Set<T> E1(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
