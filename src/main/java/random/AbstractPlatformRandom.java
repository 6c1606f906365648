/*
 * Implements RandomBase's primitive draws on the java.util.Random that currentRandom supplies per
 * call.
 */
package random;

import java.util.Random;

public abstract class AbstractPlatformRandom extends RandomBase {
    /**
     * Keeps the top bitCount bits of one int. The mask is all ones for 1..32 and zero for 0, where
     * a shift by 32 would leave the int unchanged.
     */
    @Override
    public final int a(int bitCount) {
        return currentRandom().nextInt() >>> 32 - bitCount & -bitCount >> 31;
    }

    @Override
    public final int b() {
        return currentRandom().nextInt();
    }

    @Override
    public final int c(int bound) {
        return currentRandom().nextInt(bound);
    }

    @Override
    public final long d() {
        return currentRandom().nextLong();
    }

    public abstract Random currentRandom();
}
