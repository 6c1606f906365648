/*
 * Holds shared interpolator instances and float and int interpolation helpers. MotionSpec replaces
 * platform interpolators with the shared instances here.
 */
package motion;

import A.e_2;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator fastOutSlowInInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final androidx.interpolator.view.animation.FastOutLinearInInterpolator accelerateInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final androidx.interpolator.view.animation.LinearOutSlowInInterpolator decelerateCurve = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Maps f5 from the range f3..f4 onto f..f2. At or below f3 it returns f, at or above f4 it
     * returns f2, and otherwise it passes the fraction to lerp. For example, f=0, f2=100, f3=10,
     * f4=20 and f5=15 give a fraction of 0.5, so lerp receives (0, 100, 0.5). When f3 equals f4,
     * the division is never reached.
     */
    public static float clampedLerp(float f, float f2, float f3, float f4, float f5) {
        return f5 <= f3 ? f : f5 >= f4 ? f2 : lerp(f, f2, (f5 - f3) / (f4 - f3));
    }

    public static float lerp(float startValue, float endValue, float t) {
        // Passes the end value, the start value, t and the start value again to e_2.a.
        return e_2.a(endValue, startValue, t, startValue);
    }

    /**
     * The argument order is (a, t, b). The scaled difference is rounded before a is added: a=10,
     * b=20, t=0.25 gives round(2.5)=3, so the result is 13.
     */
    public static int lerpInt(int a, float t, int b) {
        return Math.round(t * (b - a)) + a;
    }
}
