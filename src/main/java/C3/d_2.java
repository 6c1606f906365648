package C3;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.MotionTiming;

/**
 * A MotionTiming whose delay, duration, interpolator, repeat count and repeat mode are set
 * through fields a to e after construction.
 */
public class d_2 extends MotionTiming {
    public long a;
    public long b;
    public TimeInterpolator c;
    public int d;
    public int e = 1;

    public d_2() {
        super(0L, 0L);
    }

    @Override
    public long getDelay() {
        return a;
    }

    @Override
    public long getDuration() {
        return b;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return c;
    }

    @Override
    public int getRepeatCount() {
        return d;
    }

    @Override
    public int getRepeatMode() {
        return e;
    }
}
