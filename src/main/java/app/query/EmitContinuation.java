package app.query;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves state for CursorFlow.emit across a suspension; on resume it stores the result, marks
 * label's sign bit, and re-enters emit with a null value and itself.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CursorFlow collector;

    public EmitContinuation(CursorFlow cursorFlow, Continuation continuation) {
        super(continuation);
        this.collector = cursorFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
