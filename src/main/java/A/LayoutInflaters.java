/*
 * Adds a list's hash to a seed and multiplies the sum, one step of a running hash.
 */
package A;

import java.util.List;

public final class LayoutInflaters {

    private LayoutInflaters() {
    }

    public static int combineHash(List<?> list, int seed, int multiplier) {
        return (seed + list.hashCode()) * multiplier;
    }
}
