package e7;

import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static <T> T p1(T[] array) {
        return ArraysKt.firstOrNull(array);
    }
}
