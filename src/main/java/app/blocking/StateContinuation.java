/*
 * Holds the suspended state of ContactsRepository.fetchContactName: a String in L$0 and two longs
 * in J$1 and J$2 survive suspension, and invokeSuspend re-enters that method with null arguments
 * and itself after setting the top bit of label.
 */
package app.blocking;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public String L$0;
    public long J$1;
    public long J$2;
    public int label;
    public Object result;
    public final ContactsRepository this$0;

    public StateContinuation(ContactsRepository contactsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = contactsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchContactName(null, null, this);
    }
}
