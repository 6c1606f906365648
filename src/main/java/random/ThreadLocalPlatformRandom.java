/*
 * Returns whatever the g_2 field's get() yields, cast to Random, as the generator behind every
 * draw in AbstractPlatformRandom.
 */
package random;

import app.http.Intrinsics;

import K2.g_2;

import java.util.Random;

public final class ThreadLocalPlatformRandom extends AbstractPlatformRandom {
    public final g_2 threadLocal = new g_2(12);

    @Override
    public final Random currentRandom() {
        Object value = threadLocal.get();
        Intrinsics.E(value, "get(...)");
        return (Random) value;
    }
}
