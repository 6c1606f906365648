/*
 * Thin Java entry points to coroutine internals. failureOf boxes an exception as a Result failure,
 * which ResultHolder.exceptionOf reads back; intercepted wraps a continuation with its context's
 * dispatcher.
 */
package app.runtime;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class CoroutineSupport {

    private CoroutineSupport() {
    }

    /**
     * Uses the context's CoroutineExceptionHandler, or the global handling when the context has
     * none.
     */
    public static void handleUncaught(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
