package app.http2;

import app.blocking.ui2.ColumnIds;
import d7.n_2;
import e7.s_2;
import z7.B_2;
import z7.P_2;
import z7.k0_2;

import java.util.Set;

public abstract class OkHttpEngine implements HttpClientEngine {
    /**
     * The updater finds the field by the name "closed". Renaming the field breaks class
     * initialisation.
     */
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater CLOSED_UPDATER = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(OkHttpEngine.class, "closed");
    public final String engineName;
    private volatile int closed;
    public final F7.e_2 dispatcher;
    public final n_2 callContextLazy;

    public OkHttpEngine() {
        this.engineName = "ktor-okhttp";
        this.closed = 0;
        this.dispatcher = P_2.c;
        // The call context is built lazily on the first call to b().
        this.callContextLazy = G6.b_2.N0(new ColumnIds(this, 10));
    }

    @Override
    public Set getSupportedCapabilities() {
        return s_2.t;
    }

    @Override
    public h7.k_2 b() {
        return (h7.k_2) callContextLazy.getValue();
    }

    @Override
    public void close() {
        // The 0-to-1 swap makes close run its body only once, even when several threads call it.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        h7.i_2 element = b().X(B_2.u);
        z7.s_2 job = null;
        if (element instanceof z7.s_2) {
            job = (z7.s_2) element;
        }
        // If the context holds no such element, there is nothing left to do.
        if (job == null) {
            return;
        }
        ((k0_2) job).l0();
    }
}
