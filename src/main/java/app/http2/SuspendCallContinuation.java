/*
 * Holds a suspending call's state between resumptions: the client, the request data and the latest
 * result.
 */
package app.http2;

public final class SuspendCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HttpClientEngine client;
    public io.ktor.client.request.HttpRequestData state;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags the continuation as resumed before the call re-enters with this
        // object.
        labelBits |= Integer.MIN_VALUE;
        return G6.b_2.l(null, null, this);
    }

    public SuspendCallContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
