/*
 * Shows a snackbar and binds it to a lifecycle in one coroutine step. It calls show() on the
 * captured bar. It then adds a SnackbarLifecycleObserver built from the same bar, owner and
 * callback holder, so later pause and destroy events dismiss the bar and clean up. create copies
 * the three captured values into a new instance for each continuation. No delay is applied; the
 * step returns Unit right after registering.
 */
package app.blocking;

import android.view.accessibility.AccessibilityManager;

public final class SnackbarTimeoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final com.google.android.material.snackbar.BaseTransientBottomBar manager;
    public final SnackbarCallbackHolder callback;

    public SnackbarTimeoutCoroutine(com.google.android.material.snackbar.BaseTransientBottomBar $askList, androidx.lifecycle.LifecycleOwner $it, SnackbarCallbackHolder $owner, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.manager = $askList;
        this.lifecycleOwner = $it;
        this.callback = $owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new SnackbarTimeoutCoroutine(this.manager, this.lifecycleOwner, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SnackbarTimeoutCoroutine) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u6.c_2.v1($result);
        com.google.android.material.snackbar.BaseTransientBottomBar adapter = this.manager;
        // show() runs before the observer is added, so a pause that arrives after this step
        // dismisses a bar that is already visible.
        adapter.show();
        androidx.lifecycle.LifecycleOwner this_$iv = this.lifecycleOwner;
        SnackbarLifecycleObserver observer$iv = new SnackbarLifecycleObserver(this.manager, this.lifecycleOwner, this.callback);
        // The Lifecycle library requires addObserver on the main thread, so this body must run on
        // a main-thread dispatcher.
        this_$iv.getLifecycle().addObserver(observer$iv);
        return kotlin.Unit.INSTANCE;
    }
}
