/*
 * Static bridges to the coroutine library's ensureActive. Each throws CancellationException when
 * the given job, or the job in the given context, is no longer active.
 */
package core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Checks {

    private Checks() {
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void ensureActive(Job job) {
        JobKt.ensureActive(job);
    }
}
