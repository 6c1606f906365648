package i3;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

/**
 * How a flow is shared: the flow to collect and the context the sharing coroutine runs in.
 */
public final class r_2 {
    public final Flow b;
    public final CoroutineContext d;

    public r_2(Flow upstream, CoroutineContext context) {
        this.b = upstream;
        this.d = context;
    }
}
