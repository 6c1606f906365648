package app.calendar.view;

import F1.L_2;
import F1.O_2;
import F1.e0_2;

import android.view.View;

/**
 * Returns per-axis distance as helper.d(view) minus helper.f(); an axis whose d() or e() check is
 * false gets 0.
 */
public final class SnapDistanceCalculator extends O_2 {
    public L_2 horizontalHelper;
    public L_2 verticalHelper;

    @Override
    public final int[] b(e0_2 layoutManager, View targetView) {
        G6.b_2.F(layoutManager, "layoutManager");
        G6.b_2.F(targetView, "targetView");
        int[] out = new int[2];
        int verticalDistance = 0;
        out[0] = !layoutManager.d() ? 0 : getHorizontalHelper(layoutManager).d(targetView) - getHorizontalHelper(layoutManager).f();
        if (layoutManager.e()) {
            // A helper is rebuilt when its field a no longer matches the current layout manager,
            // so switching managers is handled.
            if (this.verticalHelper == null || !G6.b_2.q(this.verticalHelper.a, layoutManager)) {
                this.verticalHelper = new L_2(layoutManager, 1);
            }
            L_2 helper = this.verticalHelper;
            if (helper != null) {
                verticalDistance = helper.d(targetView) - helper.f();
            } else {
                G6.b_2.w1("verticalHelper");
                throw null;
            }
        }
        out[1] = verticalDistance;
        return out;
    }

    private L_2 getHorizontalHelper(e0_2 layoutManager) {
        if (this.horizontalHelper == null || !G6.b_2.q(this.horizontalHelper.a, layoutManager)) {
            // Built with 0 here, versus 1 for verticalHelper.
            this.horizontalHelper = new L_2(layoutManager, 0);
        }
        L_2 helper = this.horizontalHelper;
        if (helper != null) {
            return helper;
        }
        G6.b_2.w1("horizontalHelper");
        throw null;
    }
}
