/*
 * Coroutine body in Kotlin's state-machine form. It calls toggleContacts once for the view model
 * held in this$0 and then completes with Unit. create builds a fresh instance for each invocation,
 * so label starts at 0, and invokeSuspend then moves through states 0 and 1.
 */
package app.applist;

import com.notification.hush.start.RuleViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinresults.AppUtils;
import kotlin.Unit;

/**
 * Runs toggleContacts for the view model: the phone contacts of the current filter are all
 * removed from the selected app's contacts when every one of them is selected, or else added.
 */
public final class ToggleContactsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RuleViewModel this$0;
    /**
     * Resume state: 0 before the call, and 1 once toggleContacts has been started.
     */
    public int label;

    public ToggleContactsContinuation(RuleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleContactsContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleContactsContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                AppUtils.throwOnFailure(obj);
                // Set before the call so that, if toggleContacts suspends, resuming enters case 1
                // and does not start it a second time.
                this.label = 1;
                if (ToggleContactsContinuationKt.toggleContacts(this.this$0, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(obj);
                break;
            default:
                // Any other label means the body was resumed without being started through invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
