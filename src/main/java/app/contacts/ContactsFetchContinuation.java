/*
 * Keeps the suspension state for ContactsFetchCollector.emit; on resume it stores the result and
 * calls emit again with itself as the continuation.
 */
package app.contacts;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContactsFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContactsFetchCollector this$0;

    public ContactsFetchContinuation(ContactsFetchCollector contactsFetchCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = contactsFetchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the flag Kotlin suspend functions test to tell a resumed call from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
