/*
 * Holds the suspended state of ContactsRepository.fetchContactGroups: invokeSuspend stores the
 * resumed result, sets the top bit of label, and re-enters that method with a null first argument
 * and itself as the continuation.
 */
package app.blocking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContactsRepository this$0;

    public ResultContinuation(ContactsRepository contactsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contactsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchContactGroups(null, this);
    }
}
