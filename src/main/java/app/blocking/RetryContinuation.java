/*
 * Holds the result and the int label for a suspending call to G6.b_2.o1. When resumed,
 * invokeSuspend stores the result, sets the label's marker bit and calls o1 again with this
 * continuation, passing null, null and false for the other arguments.
 */
package app.blocking;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public RetryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return G6.b_2.o1(null, null, this, false);
    }
}
