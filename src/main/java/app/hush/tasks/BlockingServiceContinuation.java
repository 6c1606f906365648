/*
 * Continuation for the suspending CallBlockingService.blockCall2: on resume it keeps the value in
 * result, sets the sign bit of label, and calls blockCall2 again with itself as the continuation.
 */
package app.hush.tasks;

import com.notification.hush.blocking_service.CallBlockingService;

public final class BlockingServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final CallBlockingService this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.blockCall2(null, null, null, null, null, this);
    }

    public BlockingServiceContinuation(CallBlockingService serv, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.this$0 = serv;
    }
}
