/*
 * Supplies a static ARGB colour blend for property animations in a class that implements
 * TypeEvaluator.
 */
package motion;

import A.e_2;

import android.animation.TypeEvaluator;

public abstract class GammaArgbEvaluator implements TypeEvaluator {
    // Blends each colour channel in linear light (gamma 2.2) and converts back.
    public static Integer interpolateColor(float fraction, Integer startValue, Integer endValue) {
        // Alpha is only scaled to 0..1 and stays linear. Red, green and blue are scaled and then
        // raised to the power 2.2. Each channel pair then goes to e_2.a with the fraction.
        float startAlpha = ((startValue.intValue() >> 24) & 255) / 255.0f;
        float pow = (float) Math.pow(((startValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((startValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((startValue.intValue() & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((endValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((endValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((endValue.intValue() & 255) / 255.0f, 2.2d);
        float lerp = e_2.a(((endValue.intValue() >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float lerp2 = e_2.a(pow4, pow, fraction, pow);
        float lerp3 = e_2.a(pow5, pow2, fraction, pow2);
        float lerp4 = e_2.a(pow6, pow3, fraction, pow3);
        // The exponent 0.4545... is 1/2.2 and undoes the earlier power. Each channel is rounded
        // back to 0..255 and shifted to bit 24, 16, 8 or 0. An opaque alpha of 255 shifted left by
        // 24 sets the sign bit, so opaque colours come back as negative Integers.
        return Integer.valueOf((Math.round(lerp * 255.0f) << 24)
                | (Math.round(((float) Math.pow(lerp2, 0.45454545454545453d)) * 255.0f) << 16)
                | (Math.round(((float) Math.pow(lerp3, 0.45454545454545453d)) * 255.0f) << 8)
                | Math.round(((float) Math.pow(lerp4, 0.45454545454545453d)) * 255.0f));
    }
}
