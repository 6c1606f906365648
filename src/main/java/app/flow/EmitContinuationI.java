/*
 * Continuation for PrefFlowCollector.emit that records the resumed result and label, then calls
 * emit once more.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
    public final PrefFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuationI(PrefFlowCollector prefFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = prefFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets Integer.MIN_VALUE in label before calling emit again with a null value and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
