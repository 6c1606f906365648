/*
 * Java entry points to Kotlin's collection helpers, where a bit mask says which optional arguments
 * take their Kotlin defaults.
 */
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * Bit 1 picks the ", " separator, bit 2 an empty prefix and bit 4 an empty postfix, and a null
     * prefix or postfix also becomes empty. Bit 32 drops the transform. The limit is fixed at -1,
     * so every element is joined and "..." never appears.
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((defaults & 4) != 0 || postfix == null) {
            postfix = "";
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /**
     * An empty list gives null here instead of throwing.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
