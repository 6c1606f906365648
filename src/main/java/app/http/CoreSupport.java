/*
 * Static forwarding helpers for Java callers: a coroutine launch that fills in defaulted
 * arguments, and a Hilt state check that is passed straight through.
 */
package app.http;

import dagger.hilt.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoreSupport {

    private CoreSupport() {
    }

    /**
     * Bit 1 of defaults or a null context gives EmptyCoroutineContext, and bit 2 or a null start
     * gives CoroutineStart.DEFAULT. With defaults 3, both passed values are ignored.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static void check(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }
}
