/*
 * Continuation object carrying the resumed result and a label for PrefFlowCollector.emit, which it
 * calls again on resumption.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {
    public final PrefFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuationD(PrefFlowCollector prefFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = prefFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit goes into label before emit is called again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
