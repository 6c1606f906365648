/*
 * Static wrappers let Java callers reach the Kotlin LiveData transformation extensions and
 * MutableStateFlow.update through plain calls, and each one only forwards its arguments.
 */
package app.cache.singleton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Derived observables: LiveData transformations and in-place state updates.
 */
public final class Action {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private Action() {
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<X, Y> transform) {
        return Transformations.map(source, transform);
    }

    public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
        // The result follows whichever LiveData transform returned last, switching to a new one on
        // each source value.
        return Transformations.switchMap(source, transform);
    }

    public static <X> LiveData<X> distinctUntilChanged(LiveData<X> source) {
        // Emits only when the new value differs from the previous one by equals.
        return Transformations.distinctUntilChanged(source);
    }

    /** Replaces the state's value with {@code function} applied to it, atomically. */
    public static <T> void update(MutableStateFlow<T> state, Function1<? super T, ? extends T> function) {
        // The function may run more than once under contention, since update retries until
        // compareAndSet succeeds.
        StateFlowKt.update(state, function);
    }
}
