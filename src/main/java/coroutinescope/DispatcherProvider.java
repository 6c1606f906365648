/*
 * background is the kotlinx IO dispatcher, the shared thread pool meant for blocking I/O calls.
 */
package coroutinescope;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider {

    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherProvider() {
    }
}
