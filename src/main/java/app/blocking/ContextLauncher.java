/*
 * Coroutine body that, given an Android Context and a label, runs a BrowserLaunchAction built from
 * them through DeviceUtils.runCatchingLogged and completes with Unit; it has no suspension point,
 * so it finishes in one step.
 */
package app.blocking;

import android.content.Context;

import app.ui2.BrowserLaunchAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class ContextLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $label;

    public ContextLauncher(Context $context, String $label, Continuation continuation) {
        super(2, continuation);
        this.$context = $context;
        this.$label = $label;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextLauncher(this.$context, this.$label, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so the captured context and label
        // are reused while per-run state is not shared between calls.
        return ((ContextLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        // The result of the action is discarded; only Unit is returned.
        DeviceUtils.runCatchingLogged(null, new BrowserLaunchAction(1, this.$context, this.$label), 3);
        return Unit.INSTANCE;
    }
}
