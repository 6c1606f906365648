/*
 * Gives Java callers a list's first element; an empty list throws NoSuchElementException.
 */
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class Lists {

    private Lists() {
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
