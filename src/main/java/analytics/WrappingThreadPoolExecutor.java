/*
 * A ThreadPoolExecutor that replaces every Runnable given to execute with the one returned by
 * zzdg.zza().zza, and queues that one instead. The constructor passes all pool settings straight
 * to ThreadPoolExecutor. The inherited submit methods also go through execute, so tasks submitted
 * that way are wrapped too.
 */
package analytics;

import com.google.android.gms.internal.measurement.zzdg;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A [ThreadPoolExecutor] that wraps each [Runnable] through the measurement library before
 * executing it.
 */

public final class WrappingThreadPoolExecutor extends ThreadPoolExecutor
{

  
    public WrappingThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
                                      long keepAliveTime,
                                      TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue)
    
    {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public final void execute(final Runnable command)
    {
        // The pool runs only the returned Runnable, so the original command executes only if that
        // wrapper calls it.
        super.execute(zzdg.zza().zza(command));
    }
}
