/*
 * Holds the coroutine context keys for the exception handler and the job, used to fetch either
 * element from a context.
 */
package z7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

public final class B_2 {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> t = CoroutineExceptionHandler.Key;
    public static final CoroutineContext.Key<Job> u = Job.Key;

    private B_2() {
    }
}
