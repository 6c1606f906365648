/*
 * Tracks one move animation for a holder. Cancel snaps the view back to zero translation on the
 * axes that moved, and end reports the holder finished, removes it from moveAnimations and asks
 * the host to check completion.
 */
package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class MoveAnimatorListener extends NoOpAnimatorListener {
    public final AnimationHost itemAnimator;
    public final ViewHolder holder;
    /**
     * Receives the X delta (toX - fromX) from the dispatcher, not a start position; nonzero means
     * X was animated.
     */
    public final int fromX;
    public final View view;
    /**
     * Likewise holds the Y delta, not a start coordinate.
     */
    public final int fromY;
    public final ViewPropertyAnimator animator;

    public MoveAnimatorListener(AnimationHost itemAnimator, ViewHolder holder, int fromX, View view, int fromY, ViewPropertyAnimator animator) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.fromX = fromX;
        this.view = view;
        this.fromY = fromY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        int i = fromX;
        View view = this.view;
        // Only axes that moved are reset, matching the axes the dispatcher animated.
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (fromY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detaching first stops this listener from firing for later animations on the same shared
        // view animator.
        this.animator.setListener(null);
        AnimationHost itemAnimator = this.itemAnimator;
        ViewHolder holder = this.holder;
        itemAnimator.dispatchAnimationFinished(holder);
        itemAnimator.moveAnimations.remove(holder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        itemAnimator.getClass();
    }
}
