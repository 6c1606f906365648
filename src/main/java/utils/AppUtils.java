/*
 * Static bridges that let Java callers use Kotlin runtime, coroutine and lifecycle helpers:
 * rethrowing a failed Result, making a job with no parent, combining two flows and building
 * mutable creation extras.
 */
package utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AppUtils {

    private AppUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static CompletableJob createJob() {
        // A null parent makes a root job, so no outer job's cancellation reaches it.
        return JobKt.Job(null);
    }

    public static <T1, T2, R> Flow<R> combine(Flow<? extends T1> first, Flow<? extends T2> second, Function3 transform) {
        return FlowKt.combine(first, second, transform);
    }

    public static CreationExtras createExtras(Fragment fragment, CreationExtras extras) {
        // The result starts with the entries of extras and, unlike them, accepts new ones.
        return new MutableCreationExtras(extras);
    }
}
