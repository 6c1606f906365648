/*
 * Coroutine body that sets the view model's isChanged value back to false.
 * WeeklyScheduleClickListener launches it 2250 ms after it sets that flag to true.
 */
package app.weekly.schedule;

import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

public final class ResetFlagSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final WeeklyScheduleFragment this$0;

    public ResetFlagSuspendLambda(WeeklyScheduleFragment weeklyScheduleFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.this$0 = weeklyScheduleFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each launch gets its own instance holding the same fragment.
        return new ResetFlagSuspendLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ResetFlagSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u6.c_2.v1(obj);
        // Writes Boolean.FALSE even if the flag is already false, so repeated launches leave it
        // false.
        this.this$0.getViewModel().isChanged.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
