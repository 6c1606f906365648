/*
 * Resumes a suspended FlowCollector.emit. invokeSuspend keeps the resumed value in result, flags
 * state, and calls emit again on the same collector with a null value and this continuation, so
 * emit carries on where it stopped.
 */
package app.settings;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector flowType, Continuation completion) {
        super(completion);
        this.flow = flowType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended emit is being resumed.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
