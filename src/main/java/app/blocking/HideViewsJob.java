/*
 * One-argument coroutine body that hides a title view and a toggle view, then completes with Unit
 * without suspending.
 */
package app.blocking;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinresults.AppUtils;

public final class HideViewsJob extends SuspendLambda implements Function1<Object, Object> {
    public final View $title;
    public final View $toggle;

    public HideViewsJob(View $title, View $toggle, Continuation continuation) {
        super(1, continuation);
        this.$title = $title;
        this.$toggle = $toggle;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HideViewsJob(this.$title, this.$toggle, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke receives only the continuation, so the two views captured at construction are the
        // only inputs; create copies them into a new instance per run.
        return ((HideViewsJob) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        // 8 is View.GONE, so both views also stop taking layout space.
        this.$title.setVisibility(8);
        this.$toggle.setVisibility(8);
        return Unit.INSTANCE;
    }
}
