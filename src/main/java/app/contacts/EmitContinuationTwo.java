/*
 * Resume point for MappingFlowCollector.emit. It stores whatever value it is resumed with, then
 * calls emit again, handing over itself so execution continues from the saved state.
 */
package app.contacts;

import app.rules.MappingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector this$0;

    public EmitContinuationTwo(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags label with the sign bit, the marker Kotlin suspend functions use for a resumed
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
