package app.hush.transfer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves state for HushViewModel.showTemporaryMessage across a suspension. On resume it stores the
 * result, sets the sign bit of label to mark the call as a resumption, and calls the function
 * again with itself and a null message.
 */
public final class RulesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public HushViewModel savedViewModel;
    public final HushViewModel viewModel;

    public RulesContinuation(HushViewModel hushViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = hushViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HushViewModel.showTemporaryMessage(this.viewModel, (String) null, this);
    }
}
