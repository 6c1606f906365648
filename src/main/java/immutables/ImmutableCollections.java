/*
 * Hands out Guava ImmutableList builders, which reject null elements and produce unmodifiable
 * lists.
 */
package immutables;

import com.google.common.collect.ImmutableList;

public final class ImmutableCollections {

    private ImmutableCollections() {
    }

    public static <E> ImmutableList.Builder<E> builder() {
        return ImmutableList.builder();
    }
}
