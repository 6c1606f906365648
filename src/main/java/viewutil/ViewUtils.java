/*
 * Returns a view to its resting state: opaque, unscaled, unmoved and unrotated, with its animator
 * cleared of interpolator and start delay.
 */
package viewutil;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void clear(View view) {
        view.setAlpha(1f);
        view.setScaleY(1f);
        view.setScaleX(1f);
        view.setTranslationY(0f);
        view.setTranslationX(0f);
        view.setRotation(0f);
        view.setRotationY(0f);
        view.setRotationX(0f);
        // The pivot uses the measured size, so on a view that has not been measured it lands at
        // 0,0.
        view.setPivotY(view.getMeasuredHeight() / 2f);
        view.setPivotX(view.getMeasuredWidth() / 2f);
        view.animate().setInterpolator(null).setStartDelay(0);
    }
}
