/*
 * Continuation that holds result and label for PrefFlowCollector.emit and calls emit again when
 * resumed.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public final PrefFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuationB(PrefFlowCollector prefFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = prefFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with a null value and this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
