package app.util;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Delayed work tied to a lifecycle owner.
 */
public final class QueryHelper {

    private QueryHelper() {
    }

    /**
     * Runs block in the owner's lifecycle scope after delayMs; it is cancelled with the owner.
     */
    public static Job launchDelayed(LifecycleOwner owner, long delayMs, Function1<? super Continuation<? super kotlin.Unit>, ?> block) {
        return timing.QueryHelper.launchDelayed(owner, delayMs, block);
    }
}
