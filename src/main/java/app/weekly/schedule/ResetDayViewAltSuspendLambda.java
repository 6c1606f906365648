/*
 * Coroutine body that applies the fragment's chip style to one view with the flag false. It keeps
 * the fragment and the view, and does its work in a single step with no suspension point.
 */
package app.weekly.schedule;

import android.view.View;
import android.widget.TextView;

import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

public final class ResetDayViewAltSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final WeeklyScheduleFragment this$0;
    public final View view;

    public ResetDayViewAltSuspendLambda(WeeklyScheduleFragment weeklyScheduleFragment, View view, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.this$0 = weeklyScheduleFragment;
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // A new instance per continuation lets each launch run separately while sharing the same
        // fragment and view.
        return new ResetDayViewAltSuspendLambda(this.this$0, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance for the continuation and runs it at once with Unit as input,
        // returning what invokeSuspend returns.
        return ((ResetDayViewAltSuspendLambda) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u6.c_2.v1(obj);
        // The view is cast to TextView, so any other kind of view throws ClassCastException when
        // the body runs.
        WeeklyScheduleFragment.applyChipStyle(this.this$0, (TextView) this.view, false);
        return kotlin.Unit.INSTANCE;
    }
}
