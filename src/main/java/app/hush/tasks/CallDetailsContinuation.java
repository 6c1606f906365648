/*
 * Continuation for the static CallBlockingService.evaluateRules: invokeSuspend keeps the resume
 * value in result, sets the sign bit of label, which Kotlin's coroutine convention reads as a
 * resumption, and re-enters evaluateRules with null for every other argument and this object last.
 * The other mutable fields are not read or written here; they are left to the resumed method.
 */
package app.hush.tasks;

import android.telecom.Call;

import com.notification.hush.blocking_service.CallBlockingService;
import com.notification.hush.models.Rule;
import com.notification.hush.models.SIMAccount;

import java.util.List;

public final class CallDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public CallBlockingService blockingService;
    public String phoneNumber;
    public SIMAccount simAccount;
    public Call.Details callDetails;
    public List list;
    public Rule rule;
    public Object result;
    public final CallBlockingService service;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallBlockingService.evaluateRules(this.service, null, null, null, null, null, null, null, this);
    }

    public CallDetailsContinuation(CallBlockingService serv, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.service = serv;
    }
}
