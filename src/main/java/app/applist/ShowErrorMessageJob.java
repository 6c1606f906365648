/*
 * Coroutine body that shows a snackbar for an error string resource on the start screen. It acts
 * only while the hosting NavigationActivity reports dispatchFragment as its pending title,
 * anchoring the snackbar to that activity's anchor view and tying it to the fragment's view
 * lifecycle owner.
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

public final class ShowErrorMessageJob extends SuspendLambda implements Function1<Object, Object> {
    public final int $message;
    public final StartFragment this$0;

    public ShowErrorMessageJob(StartFragment startFragment, int i, Continuation continuation) {
        super(1, continuation);
        this.this$0 = startFragment;
        this.$message = i;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ShowErrorMessageJob(this.this$0, this.$message, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke runs the body at once and always returns Unit; invokeSuspend completes without
        // suspending.
        ShowErrorMessageJob showErrorMessageJob = (ShowErrorMessageJob) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        showErrorMessageJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        StartFragment startFragment = this.this$0;
        // requireActivity throws if the fragment is not attached, and the cast requires the host
        // to be a NavigationActivity.
        Integer num = ((NavigationActivity) startFragment.requireActivity()).getPendingTitleRes();
        if (num != null && num.intValue() == R.id.dispatchFragment) {
            // A fixed resource id fills the first text slot and $message fills the slot
            // ShowMessageJob uses for its action label; the final flags argument differs as well.
            HushUtils.showSnackbar(((NavigationActivity) startFragment.requireActivity()).getSnackbarAnchor(), new Integer(2132017288), this.$message, null, 0, null, 0, null, startFragment.getFragmentContext(), 0L, null, null, null, false, 16120);
        }
        return Unit.INSTANCE;
    }
}
