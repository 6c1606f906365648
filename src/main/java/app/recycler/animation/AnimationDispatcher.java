/*
 * Starts one batch of pending RecyclerView item animations on a shared host, with the batch type
 * picked by kind. Additions fade and scale views in, with start delays staggered by adapter
 * position. Changes fade the old view out toward the new spot and bring the new view in, and moves
 * slide views back to zero translation. A batch runs only if it can still be removed from the
 * host's matching pending list, so a batch no longer listed does nothing. Each started holder goes
 * into the host's running list, and the listener attached to it removes it and reports completion
 * when its animation ends.
 */
package app.recycler.animation;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationDispatcher implements Runnable {
    // 0 = pending additions, 1 = pending changes, otherwise pending moves
    public final int kind;
    /**
     * Host that owns the pending batch lists, the running-animation lists and the add, change and
     * move durations.
     */
    public final AnimationHost itemAnimator;
    /**
     * The batch to run; remove matches it against the host's pending list, and it is emptied once
     * every animation in it has been started.
     */
    public final ArrayList items;

    public AnimationDispatcher(AnimationHost itemAnimator, ArrayList items, int kind) {
        this.kind = kind;
        this.itemAnimator = itemAnimator;
        this.items = items;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ArrayList items = this.items;
        AnimationHost itemAnimator = this.itemAnimator;
        switch (i) {
            case 0:
                // remove returns false when this batch is not in pendingAdditions, and then
                // nothing is animated.
                if (itemAnimator.pendingAdditions.remove(items)) {
                    ArrayList items2 = (ArrayList) items;
                    Iterator it = items2.iterator();
                    while (it.hasNext()) {
                        ViewHolder holder = (ViewHolder) it.next();
                        Intrinsics.checkNotNullExpressionValue(holder, "holder");
                        View view = holder.itemView;
                        ViewPropertyAnimator animator = view.animate();
                        // Targets are full opacity and unit scale; the starting values are
                        // whatever the view already has.
                        animator.alpha(1.0f);
                        animator.scaleX(1.0f);
                        animator.scaleY(1.0f);
                        long addDuration = itemAnimator.addDuration;
                        animator.setDuration(addDuration);
                        // Passes the animator's current interpolator back to it, so the timing
                        // curve stays as it was.
                        animator.setInterpolator(animator.getInterpolator());
                        animator.setListener(new ViewHolderAnimatorListener(itemAnimator, holder, 0));
                        // Delay grows by a quarter of addDuration per adapter position, computed
                        // in long arithmetic: with addDuration 200, position 3 waits 600 / 4 = 150
                        // ms. For position -1 the product is -50, and abs turns it into 50 ms.
                        animator.setStartDelay(Math.abs(holder.getAdapterPosition() * addDuration / 4));
                        animator.start();
                        itemAnimator.addAnimations.add(holder);
                    }
                    items2.clear();
                    return;
                }
                return;
            case 1:
                if (itemAnimator.pendingChanges.remove(items)) {
                    ArrayList items3 = (ArrayList) items;
                    Iterator it2 = items3.iterator();
                    while (it2.hasNext()) {
                        ChangeInfo changeInfo = (ChangeInfo) it2.next();
                        Intrinsics.checkNotNullExpressionValue(changeInfo, "change");
                        ViewHolder oldHolder = changeInfo.oldHolder;
                        // Either holder may be null; each side is animated only when its view
                        // exists.
                        View oldView = oldHolder != null ? oldHolder.itemView : null;
                        ViewHolder newHolder = changeInfo.newHolder;
                        View newView = newHolder != null ? newHolder.itemView : null;
                        ArrayList changeAnimations = itemAnimator.changeAnimations;
                        long changeDuration = itemAnimator.changeDuration;
                        if (oldView != null) {
                            if (oldHolder != null) {
                                changeAnimations.add(oldHolder);
                            }
                            ViewPropertyAnimator animator = oldView.animate().setDuration(changeDuration);
                            // Old view moves by the change offset while fading to alpha 0: fromX
                            // 10 and toX 40 give translationX 30.
                            float translationX = (float) changeInfo.toX - ((float) changeInfo.fromX);
                            float translationY = (float) changeInfo.toY - ((float) changeInfo.fromY);
                            animator.translationX(translationX);
                            animator.translationY(translationY);
                            animator.alpha(0.0f).setListener(new ChangeAnimatorListener(itemAnimator, changeInfo, animator, oldView, 0)).start();
                        }
                        if (newView != null) {
                            ViewHolder changedHolder = changeInfo.newHolder;
                            if (changedHolder != null) {
                                changeAnimations.add(changedHolder);
                            }
                            // New view slides from its current translation to 0 and fades to alpha
                            // 1 over the same changeDuration.
                            ViewPropertyAnimator animator = newView.animate();
                            animator.translationX(0.0f).translationY(0.0f).setDuration(changeDuration).alpha(1.0f).setListener(new ChangeAnimatorListener(itemAnimator, changeInfo, animator, newView, 1)).start();
                        }
                    }
                    items3.clear();
                    return;
                }
                return;
            default:
                // Any kind other than 0 or 1 lands here and is treated as a move batch.
                if (itemAnimator.pendingMoves.remove(items)) {
                    ArrayList items4 = (ArrayList) items;
                    Iterator it3 = items4.iterator();
                    while (it3.hasNext()) {
                        MoveInfo moveInfo = (MoveInfo) it3.next();
                        ViewHolder holder = moveInfo.holder;
                        View view2 = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(view2, "holder.itemView");
                        int deltaX = moveInfo.toX - moveInfo.fromX;
                        int deltaY = moveInfo.toY - moveInfo.fromY;
                        if (deltaX != 0) {
                            // Translation is reset only on axes with a nonzero delta: fromX 5 and
                            // toX 5 give deltaX 0 and leave X untouched.
                            view2.animate().translationX(0.0f);
                        }
                        if (deltaY != 0) {
                            view2.animate().translationY(0.0f);
                        }
                        ArrayList moveAnimations = itemAnimator.moveAnimations;
                        moveAnimations.add(holder);
                        // animate() returns the same ViewPropertyAnimator for a view each time, so
                        // the translation targets set above run under this duration and listener.
                        ViewPropertyAnimator animator = view2.animate();
                        long moveDuration = itemAnimator.moveDuration;
                        animator.setDuration(moveDuration).setListener(new MoveAnimatorListener(itemAnimator, holder, deltaX, view2, deltaY, animator)).start();
                    }
                    items4.clear();
                    return;
                }
                return;
        }
    }
}
