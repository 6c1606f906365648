package com.notification.hush.misc.util;

import aa.p_2;

import ad.d_2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.h_2;

import kotlin.jvm.functions.Function2;

import ui.SnackbarCallback;

import kotlin.Unit;

/**
 * Suspend block that never suspends; it schedules the snackbar and then attaches the lifecycle
 * observer.
 */
@DebugMetadata(c = "com.notification.hush.misc.util.GraphicsUtil$showSnackbar$1", f = "GraphicsUtil.kt", l = {}, m = "invokeSuspend")
public final class GraphicsUtil$showSnackbar$1 extends SuspendLambda implements Function2 {

    public final SnackbarCallback callback;

    public final LifecycleOwner lifecycleOwner;

    public final Snackbar snackbar;

    public GraphicsUtil$showSnackbar$1(Snackbar snackbar, LifecycleOwner lifecycleOwner, SnackbarCallback callback, d_2<? super GraphicsUtil$showSnackbar$1> completion) {
        super(1, (d_2) completion);
        this.snackbar = snackbar;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj) {
        // Every invocation builds a fresh instance, so captured fields are not shared between
        // runs.
        return new GraphicsUtil$showSnackbar$1(this.snackbar, this.lifecycleOwner, this.callback, (d_2) obj).s(Unit.INSTANCE);
    }

    @Override
    public final Object s(Object obj) {
        CoroutineSingletons completing = CoroutineSingletons.COROUTINE_SUSPENDED;
        p_2.q(obj);
        Snackbar show = this.snackbar;
        h_2 mStateSyncLock = h_2.b();
        int snackbarDuration = show.h();
        BaseTransientBottomBar$c callback = show.p;
        // Schedules the snackbar with the shared snackbar manager
        synchronized (mStateSyncLock.a) {
            // If this snackbar is already current, only its duration is refreshed and its pending
            // messages are cancelled before it is rescheduled.
            if (mStateSyncLock.c(callback)) {
                h_2.c_2 current = mStateSyncLock.c;
                current.b = snackbarDuration;
                mStateSyncLock.b.removeCallbacksAndMessages(current);
                mStateSyncLock.d(mStateSyncLock.c);
            } else {
                h_2.c_2 nextRecord = mStateSyncLock.d;
                boolean bValue = false;
                if (nextRecord != null && callback != null && nextRecord.a.get() == callback) {
                    bValue = true;
                }
                if (bValue) {
                    mStateSyncLock.d.b = snackbarDuration;
                } else {
                    // Only one pending record is kept, so a different queued snackbar is replaced,
                    // not queued behind.
                    mStateSyncLock.d = new h_2.c_2(snackbarDuration, callback);
                }
                h_2.c_2 current = mStateSyncLock.c;
                // The pending record is promoted at once when nothing is current or the call on
                // the current record returns false.
                if (current == null || !mStateSyncLock.a(current, 4)) {
                    mStateSyncLock.c = null;
                    h_2.c_2 next2 = mStateSyncLock.d;
                    if (next2 != null) {
                        mStateSyncLock.c = next2;
                        mStateSyncLock.d = null;
                        h_2.b_2 nextCallback = next2.a.get();
                        if (nextCallback != null) {
                            nextCallback.a();
                        } else {
                            // If the promoted record's reference yields null, nothing stays
                            // current.
                            mStateSyncLock.c = null;
                        }
                    }
                }
            }
        }
        // Attached only after scheduling, so its pause and destroy handling apply to the snackbar
        // just queued or shown.
        this.lifecycleOwner.getLifecycle().addObserver(new GraphicsUtil$showSnackbar$1$observer$1(this.snackbar, this.lifecycleOwner, this.callback));
        return Unit.INSTANCE;
    }
}
