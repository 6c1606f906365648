/*
 * Shares its name with kotlinx's Dispatchers, hence the fully qualified calls. Default is the
 * CPU-bound dispatcher, while IO, io, network and background are four names for one IO dispatcher
 * object.
 */
package coroutinescope;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {

    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;
    public static final CoroutineDispatcher network = IO;
    public static final CoroutineDispatcher background = IO;

    private Dispatchers() {
    }
}
