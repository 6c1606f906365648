/*
 * Base listener whose cancel and repeat callbacks only check that the animator is non-null;
 * subclasses may override cancel, but repeat is final.
 */
package app.recycler.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public abstract class NoOpAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
