/*
 * Gives a view a StateListAnimator that animates its elevation, with the duration read from an
 * integer resource.
 */
package app.ui3;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.Resources;
import android.view.View;

public abstract class ElevationAnimations {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};

    public static void setElevationStateAnimator(View view, float elevation) {
        Resources resources = view.getResources();
        int duration = resources.getInteger(2131427330);
        StateListAnimator animator = new StateListAnimator();
        // The first matching spec wins, so this narrower spec must come before the plain enabled
        // one. A negative id means that state must be off.
        animator.addState(new int[] {android.R.attr.state_enabled, 2130969835, -2130969836}, ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
        animator.addState(new int[] {android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
        // The empty spec matches every state and acts as the fallback. Its duration is 0, so the
        // drop to zero is immediate.
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0L));

        view.setStateListAnimator(animator);
    }
}
