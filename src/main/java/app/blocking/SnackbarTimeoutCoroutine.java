package app.blocking;

import android.view.accessibility.AccessibilityManager;

/**
 * Works out the timeout, updates handler state, then observes lifecycleOwner.
 */
public final class SnackbarTimeoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1 {
    public final app.dispatch3.I_2 lifecycleOwner;
    public final b4.p_2 manager;
    public final SnackbarCallbackHolder callback;

    public SnackbarTimeoutCoroutine(b4.p_2 $askList, app.dispatch3.I_2 $it, SnackbarCallbackHolder $owner, kotlin.coroutines.Continuation continuation) {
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
        b4.p_2 adapter = this.manager;
        b4.r_2 handler = b4.r_2.b();
        // -2 is kept as it is and bypasses the accessibility adjustment. Any other k goes through
        // getRecommendedTimeoutMillis.
        int recommendedTimeoutMillis = -2;
        int n = adapter.k;
        if (n != -2) {
            AccessibilityManager this_$iv$iv = adapter.D;
            // 3 marks content as icons and text. Adding 4 (controls) when E is set lets the system
            // lengthen the timeout further.
            int flags = 3;
            if (adapter.E) {
                flags = 3 | 4;
            }
            recommendedTimeoutMillis = this_$iv$iv.getRecommendedTimeoutMillis(n, flags);
        }
        b4.i_2 record = adapter.w;
        // Every read and write of handler's fields happens under handler.a.
        synchronized (handler.a) {
            if (handler.c(record)) {
                b4.q_2 timeoutRecord = handler.c;
                timeoutRecord.b = recommendedTimeoutMillis;
                handler.b.removeCallbacksAndMessages(timeoutRecord);
                handler.f(handler.c);
            } else {
                if (handler.d == null || record == null || handler.d.a.get() != record) {
                    handler.d = new b4.q_2(recommendedTimeoutMillis, record);
                } else {
                    handler.d.b = recommendedTimeoutMillis;
                }
                if (handler.c == null || !handler.a(handler.c, 4)) {
                    handler.c = null;
                    handler.g();
                }
            }
        }
        // The observer is added only after the timeout work, once per run of this coroutine.
        app.dispatch3.I_2 this_$iv = this.lifecycleOwner;
        SnackbarLifecycleObserver observer$iv = new SnackbarLifecycleObserver(this.manager, this.lifecycleOwner, this.callback);
        this_$iv.g().a(observer$iv);
        return kotlin.Unit.INSTANCE;
    }
}
