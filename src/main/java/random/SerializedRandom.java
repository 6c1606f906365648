/*
 * Forwards every draw, including nextLong2, to RandomBase.IMPLEMENTATION. RandomBase.Default
 * therefore holds no generator state and follows whichever implementation was chosen at class
 * load.
 */
package random;

import java.io.Serializable;

public final class SerializedRandom extends RandomBase implements Serializable {
    @Override
    public final int a(int bitCount) {
        return RandomBase.IMPLEMENTATION.a(bitCount);
    }

    @Override
    public final int b() {
        return RandomBase.IMPLEMENTATION.b();
    }

    @Override
    public final int c(int bound) {
        return RandomBase.IMPLEMENTATION.c(bound);
    }

    @Override
    public final long d() {
        return RandomBase.IMPLEMENTATION.d();
    }

    @Override
    public final long nextLong2(long from, long until) {
        return RandomBase.IMPLEMENTATION.nextLong2(from, until);
    }
}
