/*
 * IO is the same kotlinx dispatcher object that Dispatchers.getIO returns, not a new pool.
 */
package coroutinescope;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDispatchers {

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private AppDispatchers() {
    }
}
