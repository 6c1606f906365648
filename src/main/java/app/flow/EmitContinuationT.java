/*
 * Suspended-call frame for FlowCollector.emit: invokeSuspend stores the resume result, flags
 * label, then calls emit again with a null value and this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationT extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuationT(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower 31 bits of label are left as they were.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
