/*
 * Snap helper that scrolls the target view until its start edge meets the start of the layout's
 * padded area, rather than LinearSnapHelper's centring. It keeps one OrientationHelper per axis
 * and rebuilds one only when it is missing or bound to a different layout manager, so repeated
 * snaps reuse it.
 */
package app.calendar.view;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import android.view.View;

public final class SnapDistanceCalculator extends LinearSnapHelper {
    public OrientationHelper horizontalHelper;
    public OrientationHelper verticalHelper;

    @Override
    public final int[] calculateDistanceToFinalSnap(LayoutManager layoutManager, View targetView) {
        G6.b_2.F(layoutManager, "layoutManager");
        G6.b_2.F(targetView, "targetView");
        int[] out = new int[2];
        int verticalDistance = 0;
        out[0] = !layoutManager.canScrollHorizontally() ? 0 : getHorizontalHelper(layoutManager).getDecoratedStart(targetView) - getHorizontalHelper(layoutManager).getStartAfterPadding();
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null || !G6.b_2.q(this.verticalHelper.getLayoutManager(), layoutManager)) {
                // Orientation 1 is RecyclerView's vertical constant; the helper is replaced when
                // the layout manager changes, because a helper measures against the manager it was
                // created for.
                this.verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
            }
            OrientationHelper helper = this.verticalHelper;
            if (helper != null) {
                verticalDistance = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            } else {
                G6.b_2.w1("verticalHelper");
                throw null;
            }
        }
        out[1] = verticalDistance;
        return out;
    }

    /**
     * Lazily creates the horizontal helper (orientation 0) and refreshes it when the layout
     * manager changes.
     */
    private OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
        if (this.horizontalHelper == null || !G6.b_2.q(this.horizontalHelper.getLayoutManager(), layoutManager)) {
            this.horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
        }
        OrientationHelper helper = this.horizontalHelper;
        if (helper != null) {
            return helper;
        }
        G6.b_2.w1("horizontalHelper");
        throw null;
    }
}
