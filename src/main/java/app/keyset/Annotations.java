/*
 * Immutable wrapper around a map of annotations, with a shared EMPTY instance whose map is
 * unmodifiable. Equality, hashing and toString all defer to the map, so two wrappers whose maps
 * are equal are equal.
 */
package app.keyset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Annotations {
    public static final Annotations EMPTY;

    static {
        HashMap<String, String> emptyAnnotationsMap = new HashMap<>();
        EMPTY = new Annotations(Collections.unmodifiableMap(emptyAnnotationsMap));
    }

    public final Map map;

    public Annotations(Map map) {
        this.map = map;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails this instanceof test, so equals returns false for null instead of
        // throwing.
        if (!(o instanceof Annotations)) return false;

        final Annotations other = (Annotations) o;

        return map.equals(other.map);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public final String toString() {
        return map.toString();
    }
}
