/*
 * Keeps kotlinx.coroutines' Default dispatcher in a static field for Java callers.
 */
package sd;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class k0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private k0_2() {
    }
}
