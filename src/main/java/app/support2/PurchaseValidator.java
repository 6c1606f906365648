/*
 * Decides whether the customer service form may be sent, from four values given in this order:
 * order number, message text, picked topic and load state. invoke copies them into a fresh
 * instance and runs invokeSuspend straight away, which returns the verdict without suspending.
 */
package app.support2;

import app.hush.state.CustomerServiceTopic;
import app.hush.state.SupportOrderType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class PurchaseValidator extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String L$0;
    public String L$1;
    public CustomerServiceTopic L$2;
    public SupportUiState L$3;

    @Override
    public final Boolean invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        String str2 = (String) obj2;
        CustomerServiceTopic topic = (CustomerServiceTopic) obj3;
        SupportUiState supportUiState = (SupportUiState) obj4;
        Continuation continuation = (Continuation) obj5;
        PurchaseValidator purchaseValidator = new PurchaseValidator(5, continuation);
        purchaseValidator.L$0 = str;
        purchaseValidator.L$1 = str2;
        purchaseValidator.L$2 = topic;
        purchaseValidator.L$3 = supportUiState;
        return (Boolean) purchaseValidator.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.L$0;
        String str2 = this.L$1;
        CustomerServiceTopic topic = this.L$2;
        SupportUiState state = this.L$3;
        // Purchase topics need an id of at least 24 characters starting with "GPA"; other topics only need a topic
        boolean z = (topic != null ? topic.type : null) == SupportOrderType.PURCHASE
                ? str.length() >= 24 && StringsKt.startsWith(str, "GPA", true)
                : topic != null;
        // Only IDLE and ERROR allow sending, so a send in progress or one already done blocks
        // another.
        boolean z2 = state != SupportUiState.LOADING && state != SupportUiState.SUCCESS;
        // The message must have more than 10 characters. Example: a PURCHASE topic, an order
        // number of "gpa" plus 21 more characters (24 in all, case ignored), an 11-character
        // message and state ERROR give true. A null topic gives false whatever the rest.
        return z && z2 && str2.length() > 10;
    }

    public PurchaseValidator(int i, Continuation continuation) {
        super(i, continuation);
    }
}
