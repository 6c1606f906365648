/*
 * Deferred coroutine body that removes a card from the layout and scrolls the fragment's scroll
 * view back to its saved vertical offset. It keeps the card and fragment it acts on and runs once
 * when launched.
 */
package app.weekly.schedule;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

public final class HideCardSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MaterialCardView $this_apply;
    public final WeeklyScheduleFragment this$0;

    public HideCardSuspendLambda(MaterialCardView materialCardView, WeeklyScheduleFragment weeklyScheduleFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$this_apply = materialCardView;
        this.this$0 = weeklyScheduleFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Returns a fresh instance with the same card and fragment, bound to the given
        // continuation; invoke builds a new instance this way on every call.
        return new HideCardSuspendLambda(this.$this_apply, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((HideCardSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u6.c_2.v1(obj);
        // 8 is View.GONE, so the card stops taking layout space rather than only being hidden.
        this.$this_apply.setVisibility(8);
        this.this$0.getBinding().scrollView.smoothScrollTo(0, this.this$0.getSavedScrollY());
        return kotlin.Unit.INSTANCE;
    }
}
