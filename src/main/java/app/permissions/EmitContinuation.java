/*
 * Holds the suspension state for MappingFlowCollector.emit: the resume result and a state label
 * that the collector reads.
 */
package app.permissions;

import app.rules.MappingFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public EmitContinuation(MappingFlowCollector mappingFlowCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = mappingFlowCollector;
    }

    /**
     * On resume, stores the result, flags the label, and calls collector.emit again with a null
     * value and this continuation, so emit can pick up from the state held here.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
