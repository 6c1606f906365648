package app.blocking.ui2;

import android.content.Context;
import android.widget.TextView;

import app.blocking.HushUtils;
import app.hush.state.InitialLoading;

import kotlinresults.AppUtils;

/**
 * Coroutine body that shows a balloon tip over selectText in AppListFragment.
 */
public final class ApplyTextSuspendLambda extends j7.i_2 implements p7.l_2 {
    public final AppListFragment appListFragment;

    public ApplyTextSuspendLambda(AppListFragment appListFragment, h7.e_2 continuation) {
        this.appListFragment = appListFragment;
        super(1, continuation);
    }

    @Override
    public final h7.e_2 create(h7.e_2 continuation) {
        return new ApplyTextSuspendLambda(this.appListFragment, continuation);
    }

    /**
     * Each call builds a fresh instance for the given continuation and runs its body once with
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        ApplyTextSuspendLambda applyTextSuspendLambda = (ApplyTextSuspendLambda) create((h7.e_2) obj);
        d7.y_2 unit = d7.y_2.a;
        applyTextSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.v1(obj);
        AppListFragment appListFragment = this.appListFragment;
        Integer num = (Integer) appListFragment.getViewModel().selectedHour.d();
        // Acts only when selectedHour holds exactly 1, skipping a null value. It also waits until
        // filteredItems has left InitialLoading.
        if (num != null && num.intValue() == 1) {
            Object value = appListFragment.getViewModel().filteredItems.d();
            if (!(value instanceof InitialLoading)) {
                Context requireContext = appListFragment.U();
                TextView textView = appListFragment.getBinding6().selectText;
                G6.b_2.E(textView, "selectText");
                // Keeps the returned tip in adapterFactory and marks pendingRefresh true.
                appListFragment.adapterFactory = HushUtils.showBalloonTip(requireContext, textView, appListFragment.s(), 2132017952);
                appListFragment.pendingRefresh = true;
            }
        }
        return d7.y_2.a;
    }
}
