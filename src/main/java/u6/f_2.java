/*
 * Wraps a Dagger provider in SingleCheck, so later calls reuse the cached value.
 */
package u6;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class f_2 {
    private f_2() {
    }

    public static <T> Provider<T> a(Provider<T> provider) {
        return SingleCheck.provider(provider);
    }
}
