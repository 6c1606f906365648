/*
 * Holds the suspended state of RuleViewModel.matchRulesWithApps so that call can resume after
 * waiting.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public final class ReloadContinuation extends ContinuationImpl {
    /**
     * The L$ fields keep that function's locals across a suspension.
     */
    public RuleViewModel L$0;
    public List L$1;
    public List L$2;
    public ArrayList L$3;
    public int label;
    public Object result;
    public final RuleViewModel this$0;

    public ReloadContinuation(RuleViewModel ruleViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = ruleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, then the function is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return RuleViewModel.matchRulesWithApps(this.this$0, null, null, this);
    }
}
