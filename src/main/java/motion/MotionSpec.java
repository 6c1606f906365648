/*
 * Describes an animation as two maps keyed by property name: one holds PropertyValuesHolder
 * arrays, the other a C3.d_2 timing record for each property. createFromResource inflates an
 * animator resource, unwraps a set into its direct children and passes them to
 * createFromAnimators, which fills both maps. equals and hashCode look only at timings, so specs
 * with equal timings but different values compare equal.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {
    public final SimpleArrayMap propertyValues;
    public final SimpleArrayMap timings;

    public MotionSpec() {
        this.timings = new SimpleArrayMap();
        this.propertyValues = new SimpleArrayMap();
    }

    /**
     * Every element must be an ObjectAnimator; the first one that is not throws
     * IllegalArgumentException. A repeated property name overwrites the earlier entry in both
     * maps, so the last animator for a property wins.
     */
    public static MotionSpec createFromAnimators(ArrayList arrayList) {
        MotionSpec motionSpec = new MotionSpec();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            motionSpec.propertyValues.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // No interpolator or AccelerateDecelerate maps to fast-out-slow-in. Accelerate maps to
            // fast-out-linear-in, and Decelerate maps to linear-out-slow-in. Any other
            // interpolator is kept unchanged.
            if ((interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null) {
                interpolator = AnimationUtils.fastOutSlowInInterpolator;
            } else if (interpolator instanceof AccelerateInterpolator) {
                interpolator = AnimationUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
                interpolator = AnimationUtils.decelerateCurve;
            }
            // The timing record receives the start delay, duration, chosen interpolator, repeat
            // count and repeat mode of this animator.
            C3.d_2 motionTiming = new C3.d_2();
            motionTiming.d = 0;
            motionTiming.e = 1;
            motionTiming.a = startDelay;
            motionTiming.b = duration;
            motionTiming.c = interpolator;
            motionTiming.d = objectAnimator.getRepeatCount();
            motionTiming.e = objectAnimator.getRepeatMode();
            motionSpec.timings.put(propertyName2, motionTiming);
        }
        return motionSpec;
    }

    public static MotionSpec createFromResource(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            // A set is flattened only one level, since getChildAnimations returns its direct
            // children. A nested AnimatorSet therefore fails the ObjectAnimator check, and through
            // the catch below the method returns null.
            if (loadAnimator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return createFromAnimators(arrayList);
            }
            // A null result from the inflater returns null without logging.
            return null;
        } catch (Exception e) {
            // Any failure, including a missing resource or an unsupported child animator, is
            // logged with the id in hex and yields null. For example, id 255 is logged as "#0xff".
            StringBuilder sb = new StringBuilder("Can't load animation resource ID #0x");
            sb.append(Integer.toHexString(i));
            Log.w("MotionSpec", sb.toString(), e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    @Override
    public final String toString() {
        return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
