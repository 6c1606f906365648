/*
 * Passes a coroutine failure to the kotlinx handling: the context's CoroutineExceptionHandler if
 * it has one, otherwise the global handlers.
 */
package coroutinehelpers;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
