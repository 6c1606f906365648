package t7;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.AbstractPlatformRandom;

/**
 * Platform random backed by the thread's own ThreadLocalRandom.
 */
public final class a_2 extends AbstractPlatformRandom {
    @Override
    public final Random currentRandom() {
        return ThreadLocalRandom.current();
    }
}
