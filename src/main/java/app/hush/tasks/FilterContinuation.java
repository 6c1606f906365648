/*
 * Continuation for CallBlockingService.isRecentCall: each resume records the value, sets the sign
 * bit of label, and re-enters isRecentCall with null for its three other arguments and itself
 * last.
 */
package app.hush.tasks;

import com.notification.hush.blocking_service.CallBlockingService;
import com.notification.hush.models.Rule;
import com.notification.hush.models.SIMAccount;

public final class FilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Apart from result and label, the mutable fields are not touched here; the resumed method
     * owns them.
     */
    public CallBlockingService blockingService;
    public Rule rule;
    public String phoneNumber;
    public SIMAccount simAccount;
    public Object result;
    public int label;
    public final CallBlockingService service;

    public FilterContinuation(CallBlockingService service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.isRecentCall(null, null, null, this);
    }
}
