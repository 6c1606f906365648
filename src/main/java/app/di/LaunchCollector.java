/*
 * Coroutine body taking one argument that calls k(true) on the launch activity's readyState.
 * create copies the activity into a new instance bound to the given continuation, and invoke runs
 * that copy's body at once and returns Unit; the body never suspends.
 */
package app.di;

import com.notification.hush.global.LaunchActivity;

public final class LaunchCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public LaunchCollector(LaunchActivity launchActivity, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.activity = launchActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return (new LaunchCollector(this.activity, continuation));
    }

    @Override
    public final Object invoke(Object continuationObject) {
        // A fresh instance per call gives each run its own continuation.
        LaunchCollector collector = (LaunchCollector)create((kotlin.coroutines.Continuation)continuationObject);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1(result);
        activity.readyState.k(true);
        return kotlin.Unit.INSTANCE;
    }

    public final LaunchActivity activity;
}
