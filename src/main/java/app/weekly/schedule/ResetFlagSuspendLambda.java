package app.weekly.schedule;

import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

/**
 * Delayed task that sets isChanged back to FALSE. WeeklyScheduleClickListener schedules it 2250 ms
 * after setting the flag to TRUE.
 */
public final class ResetFlagSuspendLambda extends j7.i_2 implements p7.l_2 {
    public final WeeklyScheduleFragment this$0;

    public ResetFlagSuspendLambda(WeeklyScheduleFragment weeklyScheduleFragment, h7.e_2 continuation) {
        super(1, continuation);
        this.this$0 = weeklyScheduleFragment;
    }

    @Override
    public final h7.e_2 create(h7.e_2 continuation) {
        return new ResetFlagSuspendLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Runs the body on a fresh instance from create, so the captured fragment is shared but
        // the continuation is not.
        return ((ResetFlagSuspendLambda) create((h7.e_2) obj)).invokeSuspend(d7.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u6.c_2.v1(obj);
        this.this$0.getViewModel().isChanged.k(Boolean.FALSE);
        return d7.y_2.a;
    }
}
