/*
 * Coroutine body that shows a balloon tip anchored on the fragment's selectText view. It does so
 * only when the view model's selectedHour is 1 and the app search state is no longer
 * InitialLoading. It stores the tip's result in adapterFactory, sets the pending-refresh flag, and
 * finishes without suspending, returning Unit.
 */
package app.blocking.ui2;

import android.content.Context;
import android.widget.TextView;

import app.blocking.HushUtils;
import app.hush.state.InitialLoading;

import kotlinresults.AppUtils;

public final class ApplyTextSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final AppListFragment appListFragment;

    public ApplyTextSuspendLambda(AppListFragment appListFragment, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.appListFragment = appListFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same fragment and the new continuation.
        return new ApplyTextSuspendLambda(this.appListFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a new instance and runs its body at once; the caller always gets Unit back.
        ApplyTextSuspendLambda applyTextSuspendLambda = (ApplyTextSuspendLambda) create((kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        applyTextSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.v1(obj);
        AppListFragment appListFragment = this.appListFragment;
        Integer num = (Integer) appListFragment.getViewModel().selectedHour.getValue();
        // A null value or any value other than 1 skips the tip entirely.
        if (num != null && num.intValue() == 1) {
            Object value = appListFragment.getViewModel().getAppSearchUiState().getValue();
            // The tip waits until the search state has left its loading state, so it is not
            // anchored while the list is still loading.
            if (!(value instanceof InitialLoading)) {
                Context requireContext = appListFragment.U();
                TextView textView = appListFragment.getBinding().selectText;
                G6.b_2.E(textView, "selectText");
                appListFragment.adapterFactory = HushUtils.Companion.showBalloonTip(requireContext, textView, appListFragment.s(), 2132017952);
                appListFragment.setPendingRefresh(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
