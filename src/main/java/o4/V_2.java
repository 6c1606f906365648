/*
 * ImmutableMap builder: b adds an entry and returns this for chaining, and a builds the map,
 * throwing on any duplicate key.
 */
package o4;

import com.google.common.collect.ImmutableMap;

public class V_2<K, V> extends ImmutableMap.Builder<K, V> {
    public V_2(int expectedSize) {
        super();
    }

    public final ImmutableMap<K, V> a() {
        return buildOrThrow();
    }

    public final V_2<K, V> b(K key, V value) {
        put(key, value);
        return this;
    }
}
