/*
 * A singleton CoroutineScope, reachable as INSTANCE or instance, whose context is GlobalScope's,
 * so coroutines launched through it get no parent job and no scope ever cancels them.
 */
package coroutinescope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class MainDispatchers implements CoroutineScope {

    public static final MainDispatchers INSTANCE = new MainDispatchers();
    public static final MainDispatchers instance = INSTANCE;

    private MainDispatchers() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
