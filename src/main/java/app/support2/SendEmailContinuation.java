/*
 * Continuation for CustomerEmailRepository.sendEmail. It keeps a string and the step in label
 * across a suspension. When resumed, it stores the result, sets the top bit of label and calls
 * sendEmail again with itself and null arguments.
 */
package app.support2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SendEmailContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final CustomerEmailRepository this$0;

    public SendEmailContinuation(CustomerEmailRepository customerEmailRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = customerEmailRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CustomerEmailRepository.sendEmail(this.this$0, null, null, null, this);
    }
}
