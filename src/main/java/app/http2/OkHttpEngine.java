/*
 * Abstract base engine whose coroutine scope is a lazily built context, and which can be closed at
 * most once. The context is created from the lazy holder on first access. close flips an atomic
 * flag from 0 to 1, then completes the job found in that context if it is a CompletableJob.
 */
package app.http2;

import app.blocking.ui2.ColumnIds;
import kotlin.Lazy;
import e7.s_2;
import z7.B_2;
import z7.P_2;
import kotlinx.coroutines.CompletableJob;

import java.util.Set;

public abstract class OkHttpEngine implements HttpClientEngine {
    /**
     * The updater works on the volatile closed field by name, so renaming that field makes class
     * initialisation fail.
     */
    public static final java.util.concurrent.atomic.AtomicIntegerFieldUpdater CLOSED_UPDATER = java.util.concurrent.atomic.AtomicIntegerFieldUpdater.newUpdater(OkHttpEngine.class, "closed");
    public final String engineName;
    private volatile int closed;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    public final Lazy callContextLazy;

    public OkHttpEngine() {
        this.engineName = "ktor-okhttp";
        this.closed = 0;
        this.dispatcher = P_2.c;
        this.callContextLazy = G6.b_2.N0(new ColumnIds(this, 10));
    }

    @Override
    public Set getSupportedCapabilities() {
        return s_2.t;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return (kotlin.coroutines.CoroutineContext) callContextLazy.getValue();
    }

    @Override
    public void close() {
        // Only the first caller wins the 0 to 1 swap; repeated or concurrent calls return here, so
        // the job is completed once.
        if (!CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            return;
        }
        // Reading the context here forces the lazy holder, so a context is built even if it was
        // never used before close.
        kotlin.coroutines.CoroutineContext.Element element = getCoroutineContext().get(B_2.u);
        kotlinx.coroutines.CompletableJob job = null;
        if (element instanceof kotlinx.coroutines.CompletableJob) {
            job = (kotlinx.coroutines.CompletableJob) element;
        }
        if (job == null) {
            return;
        }
        ((CompletableJob) job).complete();
    }
}
