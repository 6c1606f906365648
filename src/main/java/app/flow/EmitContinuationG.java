/*
 * Continuation that keeps result and label for PrefFlowCollector.emit and re-enters emit whenever
 * it is resumed.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationG extends ContinuationImpl {
    public final PrefFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuationG(PrefFlowCollector prefFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = prefFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label gets its sign bit set before emit runs again with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
