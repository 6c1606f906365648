/*
 * Resumes RuleViewModel.loadSuspended after a suspension and hands its outcome on.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinunit.ResultHolder;

public final class ResultWrappingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RuleViewModel this$0;

    public ResultWrappingContinuation(RuleViewModel ruleViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = ruleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadSuspended = this.this$0.loadSuspended(this);
        // If the call suspends again the marker is passed up unchanged; any finished value is
        // wrapped in a ResultHolder before returning.
        return loadSuspended == CoroutineSingletons.COROUTINE_SUSPENDED ? loadSuspended : new ResultHolder(loadSuspended);
    }
}
