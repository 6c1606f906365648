/*
 * Continuation for PrefFlowCollector.emit that stores the resumed result and label, then hands
 * control back to emit.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {
    public final PrefFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuationF(PrefFlowCollector prefFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = prefFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with Integer.MIN_VALUE, then passes null and this continuation back into
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
