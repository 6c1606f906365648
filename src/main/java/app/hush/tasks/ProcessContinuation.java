/*
 * Continuation for CallBlockingService.postBlockedCallNotification: each resume stores the value
 * in result, sets the sign bit of label, and calls that method again with null for its six other
 * arguments and this object last. The other mutable fields are left for the resumed method;
 * nothing here reads them.
 */
package app.hush.tasks;

import app.hush.state.RuleOption;

import com.notification.hush.blocking_service.CallBlockingService;
import com.notification.hush.models.SIMAccount;

import java.util.List;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public CallBlockingService blockingService;
    public SIMAccount simAccount;
    public String sourceNumber;
    public String name;
    public List list;
    public String ssid;
    public RuleOption pendingCall;
    public final CallBlockingService service;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.postBlockedCallNotification(null, null, null, null, null, null, this);
    }

    public ProcessContinuation(CallBlockingService serv, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.service = serv;
    }
}
