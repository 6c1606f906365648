/*
 * Coroutine body that shows a snackbar on the start screen with a message string resource, an
 * action label resource and an action listener value. It acts only while the hosting
 * NavigationActivity's pending title is dispatchFragment, anchors the snackbar to that activity's
 * anchor view and ties it to the fragment's view lifecycle owner.
 */
package app.applist;

import com.notification.hush.R;
import com.notification.hush.global.NavigationActivity;
import com.notification.hush.start.StartFragment;

import app.blocking.HushUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinresults.AppUtils;
import kotlin.Unit;
import telecom.ThemeUtils;

public final class ShowMessageJob extends SuspendLambda implements Function1<Object, Object> {
    public final int $actionLabelRes;
    public final String $actionListener;
    public final int $message;
    public final StartFragment this$0;

    public ShowMessageJob(StartFragment startFragment, int i, int i2, String str, Continuation continuation) {
        super(1, continuation);
        this.this$0 = startFragment;
        this.$message = i;
        this.$actionLabelRes = i2;
        this.$actionListener = str;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // create copies all captured values into a fresh instance, which is what invoke then runs.
        int i = this.$actionLabelRes;
        String str = this.$actionListener;
        return new ShowMessageJob(this.this$0, this.$message, i, str, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ShowMessageJob showMessageJob = (ShowMessageJob) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned; the body completes without
        // suspending.
        showMessageJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        StartFragment startFragment = this.this$0;
        Integer num = ((NavigationActivity) startFragment.requireActivity()).getPendingTitleRes();
        // Only show the snackbar while the start screen is the current destination
        if (num != null && num.intValue() == R.id.dispatchFragment) {
            // Besides the texts, it passes a colour resolved from the fragment's theme attribute
            // and an integer read from resources; the remaining arguments are left as null, 0 or
            // false.
            HushUtils.showSnackbar(((NavigationActivity) startFragment.requireActivity()).getSnackbarAnchor(), new Integer(this.$message), this.$actionLabelRes, this.$actionListener, 0, new Integer(ThemeUtils.resolveThemeColor(startFragment.requireContext(), 2130968943)), startFragment.getResources().getInteger(2131427401), null, startFragment.getFragmentContext(), 0L, null, null, null, false, 16016);
        }
        return Unit.INSTANCE;
    }
}
