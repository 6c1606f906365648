/*
 * Finishes one side of a change animation, for either the old or the new holder's view. On end it
 * detaches itself from the view animator, sets alpha back to 1 and translation back to 0, reports
 * the holder finished, drops it from changeAnimations and then asks the host to check whether all
 * work is done. Start does no work.
 */
package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimatorListener extends NoOpAnimatorListener {
    // 0 = old holder's view, otherwise new holder's view
    public final int kind;
    public final AnimationHost itemAnimator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ChangeAnimatorListener(AnimationHost itemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view, int kind) {
        this.kind = kind;
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ViewPropertyAnimator viewAnimator;
        View view;
        ChangeInfo changeInfo;
        AnimationHost itemAnimator;
        switch (this.kind) {
            case 0:
                itemAnimator = this.itemAnimator;
                changeInfo = this.changeInfo;
                viewAnimator = this.animator;
                view = this.view;
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Clears the listener first because a view's animator is shared, so a later
                // animation on the same view must not fire this end handler again.
                viewAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // dispatchAnimationFinished is called even when oldHolder is null; only the
                // removal below is guarded.
                itemAnimator.dispatchAnimationFinished(changeInfo.oldHolder);
                ViewHolder oldHolder = changeInfo.oldHolder;
                if (oldHolder != null) {
                    itemAnimator.changeAnimations.remove(oldHolder);
                }
                // Called after the removal so the host's completion check runs without this holder
                // in changeAnimations.
                itemAnimator.dispatchFinishedWhenDone();
                return;
            default:
                itemAnimator = this.itemAnimator;
                changeInfo = this.changeInfo;
                viewAnimator = this.animator;
                view = this.view;
                Intrinsics.checkNotNullParameter(animator, "animator");
                viewAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                // Same reset and bookkeeping as kind 0, applied to newHolder instead.
                itemAnimator.dispatchAnimationFinished(changeInfo.newHolder);
                ViewHolder newHolder = changeInfo.newHolder;
                if (newHolder != null) {
                    itemAnimator.changeAnimations.remove(newHolder);
                }
                itemAnimator.dispatchFinishedWhenDone();
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AnimationHost itemAnimator;
        ChangeInfo changeInfo;
        switch (this.kind) {
            case 0:
                itemAnimator = this.itemAnimator;
                changeInfo = this.changeInfo;
                Intrinsics.checkNotNullParameter(animator, "animator");
                ViewHolder oldHolder = changeInfo.oldHolder;
                // Only reads the host; neither side does any work when its animation starts.
                itemAnimator.getClass();
                return;
            default:
                itemAnimator = this.itemAnimator;
                changeInfo = this.changeInfo;
                Intrinsics.checkNotNullParameter(animator, "animator");
                ViewHolder newHolder = changeInfo.newHolder;
                itemAnimator.getClass();
                return;
        }
    }
}
