/*
 * instance is GlobalScope; work launched there outlives any screen and has no parent job.
 */
package coroutinescope;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class AppScope {

    public static final CoroutineScope instance = GlobalScope.INSTANCE;

    private AppScope() {
    }
}
