package app.weekly.schedule;

import com.google.android.material.card.MaterialCardView;
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

/**
 * Delayed task that hides the banner card and scrolls back to savedScrollY. create makes a fresh
 * copy bound to the given continuation.
 */
public final class HideCardSuspendLambda extends j7.i_2 implements p7.l_2 {
    public final MaterialCardView $this_apply;
    public final WeeklyScheduleFragment this$0;

    public HideCardSuspendLambda(MaterialCardView materialCardView, WeeklyScheduleFragment weeklyScheduleFragment, h7.e_2 continuation) {
        super(1, continuation);
        this.$this_apply = materialCardView;
        this.this$0 = weeklyScheduleFragment;
    }

    @Override
    public final h7.e_2 create(h7.e_2 continuation) {
        return new HideCardSuspendLambda(this.$this_apply, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke builds a new instance through create before running the body.
        return ((HideCardSuspendLambda) create((h7.e_2) obj)).invokeSuspend(d7.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u6.c_2.v1(obj);
        // Visibility 8 is View.GONE, so the hidden card no longer takes up layout space.
        this.$this_apply.setVisibility(8);
        this.this$0.getBinding().scrollView.smoothScrollTo(0, this.this$0.savedScrollY);
        return d7.y_2.a;
    }
}
