/*
 * Subclasses supply four primitive draws, and nextLong2 builds a uniform long in [from, until) on
 * top of them. The static Default forwards to IMPLEMENTATION, which is chosen once at class load.
 */
package random;

public abstract class RandomBase {
    public static final SerializedRandom Default;
    public static final AbstractPlatformRandom IMPLEMENTATION;

    static {
        Default = new SerializedRandom();
        Integer version = n7.a_2.a;
        // ThreadLocalPlatformRandom is picked only when n7.a_2.a is non-null and below 34;
        // otherwise t7.a_2 is used.
        IMPLEMENTATION = version != null && version.intValue() < 34 ? new ThreadLocalPlatformRandom() : new t7.a_2();
    }

    public abstract int a(int bitCount);

    public abstract int b();

    public abstract int c(int bound);

    public abstract long d();

    public long nextLong2(long from, long until) {
        if (until <= from) {
            Long fromBoxed = from;
            Long untilBoxed = until;
            String s = "Random range is empty: [" + fromBoxed + ", " + untilBoxed + ").";
            throw new IllegalArgumentException(s.toString());
        }
        long range = until - from;
        if (range > 0L) {
            long bits;
            // Example: range 8 has low 8 with 28 leading zeros, so a(3) yields 0..7. A range of
            // exactly 2^32 takes the b() branch, and larger powers put a(k) bits above the lower
            // 32.
            if ((-range & range) == range) {
                // Range is a power of two: take the needed bits directly
                int low = (int) range;
                int high = (int) (range >>> 32);
                int value;
                if (low != 0) {
                    value = a(31 - Integer.numberOfLeadingZeros(low));
                    bits = value & 0xffffffffL;
                } else if (high != 1) {
                    bits = ((long) a(31 - Integer.numberOfLeadingZeros(high)) << 32) + (b() & 0xffffffffL);
                } else {
                    value = b();
                    bits = value & 0xffffffffL;
                }
            } else {
                long raw;
                do {
                    // raw is a non-negative 63-bit value. The loop rejects raw in the last
                    // incomplete block of range, where raw - bits + range - 1 overflows, so every
                    // remainder is equally likely.
                    raw = d() >>> 1;
                    bits = raw % range;
                } while (range - 1L + (raw - bits) < 0L);
            }
            return from + bits;
        }
        // Range overflowed: draw until a value falls inside it
        long candidate;
        do {
            candidate = d();
        } while (from > candidate || candidate >= until);
        return candidate;
    }
}
