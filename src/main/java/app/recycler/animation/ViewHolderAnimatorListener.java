/*
 * Finishes add or remove animations for one holder. Both cancel and end reset the item view
 * through ViewUtils.clear. End also reports the holder finished and removes it from addAnimations
 * or removeAnimations, depending on kind, before asking the host to check whether all animations
 * are done. Start only reads the host.
 */
package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.View;

import viewutil.ViewUtils;

public final class ViewHolderAnimatorListener extends NoOpAnimatorListener {
    // 0 = add animation, otherwise remove animation
    public final int kind;
    public final AnimationHost itemAnimator;
    public final ViewHolder holder;

    public ViewHolderAnimatorListener(AnimationHost itemAnimator, ViewHolder holder, int kind) {
        this.kind = kind;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel only resets the view; both kinds act the same, and host bookkeeping is left to
        // onAnimationEnd.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                View view = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
                ViewUtils.clear(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                View view2 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "viewHolder.itemView");
                ViewUtils.clear(view2);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        AnimationHost itemAnimator = this.itemAnimator;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                View view = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
                ViewUtils.clear(view);
                // The holder leaves addAnimations before dispatchFinishedWhenDone is called, so
                // that check runs without it.
                itemAnimator.dispatchAnimationFinished(holder);
                itemAnimator.addAnimations.remove(holder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                View view2 = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "viewHolder.itemView");
                ViewUtils.clear(view2);
                itemAnimator.dispatchAnimationFinished(holder);
                // A nonzero kind removes the holder from removeAnimations instead of
                // addAnimations.
                itemAnimator.removeAnimations.remove(holder);
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.kind;
        AnimationHost itemAnimator = this.itemAnimator;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Only reads the host; there is no per-holder work at start for either kind.
                itemAnimator.getClass();
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                itemAnimator.getClass();
                return;
        }
    }
}
