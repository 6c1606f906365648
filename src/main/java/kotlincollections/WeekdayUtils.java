package kotlincollections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class WeekdayUtils {

    private WeekdayUtils() {
    }

    public static <T> T firstOrNull(T[] elements) {
        return ArraysKt.firstOrNull(elements);
    }

    public static <T> T getOrNull(int index, T[] elements) {
        return ArraysKt.getOrNull(elements, index);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /**
     * Index of the first element equal to element, or -1 when there is none.
     */
    public static <T> int r1(T element, T[] elements) {
        return ArraysKt.indexOf(elements, element);
    }
}
