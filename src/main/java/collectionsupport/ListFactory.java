/*
 * Wraps an array as a List through Kotlin's listOf.
 */
package collectionsupport;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {

    private ListFactory() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
