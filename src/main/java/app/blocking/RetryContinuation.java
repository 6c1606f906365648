package app.blocking;

/**
 * Stores the resumed value, then re-enters o1 with itself as the continuation.
 */
public final class RetryContinuation extends j7.c_2 {
    public Object result;
    public int label;

    public RetryContinuation(h7.e_2 continuation) {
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
