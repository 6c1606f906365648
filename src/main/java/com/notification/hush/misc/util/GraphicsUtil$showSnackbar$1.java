/*
 * Coroutine body that shows a snackbar and then registers a GraphicsUtil$showSnackbar$1$observer$1
 * with the same snackbar, owner and callback on the owner's lifecycle. invoke builds a fresh
 * instance around the continuation it receives and runs invokeSuspend on it at once with Unit. The
 * body has no suspension point, so it always returns Unit rather than the suspended marker.
 */
package com.notification.hush.misc.util;

import aa.p_2;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;

import ui.SnackbarCallback;

import kotlin.Unit;

@DebugMetadata(c = "com.notification.hush.misc.util.GraphicsUtil$showSnackbar$1", f = "GraphicsUtil.kt", l = {}, m = "invokeSuspend")
public final class GraphicsUtil$showSnackbar$1 extends SuspendLambda implements Function1<Object, Object> {

    public final SnackbarCallback callback;

    public final LifecycleOwner lifecycleOwner;

    public final Snackbar snackbar;

    public GraphicsUtil$showSnackbar$1(Snackbar snackbar, LifecycleOwner lifecycleOwner, SnackbarCallback callback, Continuation<? super GraphicsUtil$showSnackbar$1> completion) {
        // Arity 1 matches Function1; the completion continuation receives the result when the body
        // finishes.
        super(1, (Continuation) completion);
        this.snackbar = snackbar;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is taken as the continuation, and a new instance per call keeps each run's
        // continuation separate.
        return new GraphicsUtil$showSnackbar$1(this.snackbar, this.lifecycleOwner, this.callback, (Continuation) obj).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons completing = CoroutineSingletons.COROUTINE_SUSPENDED;
        p_2.q(obj);
        Snackbar show = this.snackbar;
        show.show();
        // addObserver replays events up to the owner's current state. Only create, start and
        // resume are replayed, so onPause runs only on a pause that comes after this registration.
        this.lifecycleOwner.getLifecycle().addObserver(new GraphicsUtil$showSnackbar$1$observer$1(this.snackbar, this.lifecycleOwner, this.callback));
        return Unit.INSTANCE;
    }
}
