/*
 * Holds an upstream flow, an extra buffer capacity and a coroutine context, set once by the
 * constructor into the final public fields b, c and d.
 */
package i3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class r_2 {
    public final Flow b;
    public final int c;
    public final CoroutineContext d;

    public r_2(Flow upstream, int extraBufferCapacity, CoroutineContext context) {
        this.b = upstream;
        this.c = extraBufferCapacity;
        this.d = context;
    }
}
