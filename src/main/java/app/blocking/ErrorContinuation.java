/*
 * Holds the suspended state of DeviceUtils.runCatchingLoggedSuspend: L$0, L$1, L$2 and label keep
 * values across suspensions, and invokeSuspend records the resumed result, sets the top bit of
 * label, and re-enters that method passing itself.
 */
package app.blocking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Throwable L$2;
    public int label;
    public Object result;
    public final DeviceUtils this$0;

    public ErrorContinuation(DeviceUtils deviceUtils, Continuation continuation) {
        super(continuation);
        this.this$0 = deviceUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCatchingLoggedSuspend(null, null, null, this);
    }
}
