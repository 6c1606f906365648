/*
 * Continuation for a suspending call to a flow collector's emit. When resumed, it stores the
 * result, sets the top bit of label and calls emit again with itself, so the suspended call can
 * continue.
 */
package app.support2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector this$0;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
