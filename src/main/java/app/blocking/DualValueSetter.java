/*
 * Coroutine body that writes two captured integers into two state flows, first $pxv into $px and
 * then $spv into $sp, and completes with Unit without suspending.
 */
package app.blocking;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DualValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableStateFlow<Integer> $px;
    public final int $pxv;
    public final MutableStateFlow<Integer> $sp;
    public final int $spv;

    public DualValueSetter(MutableStateFlow<Integer> $px, int $pxv, MutableStateFlow<Integer> $sp, int $spv, Continuation continuation) {
        super(2, continuation);
        this.$px = $px;
        this.$pxv = $pxv;
        this.$sp = $sp;
        this.$spv = $spv;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies all four captured values into a new instance for each run.
        return new DualValueSetter(this.$px, this.$pxv, this.$sp, this.$spv, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DualValueSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        Integer signal = new Integer(this.$pxv);
        // The order matters to collectors: one observing both flows can see the new px value
        // before sp changes. A StateFlow ignores a value equal to its current one, so setting an
        // unchanged number emits nothing.
        this.$px.setValue(signal);
        Integer signal2 = new Integer(this.$spv);
        this.$sp.setValue(signal2);
        return Unit.INSTANCE;
    }
}
