/*
 * Reacts to lifecycle destruction according to kind: kind 0 drops the binding cached by a
 * FragmentViewBindingDelegate, and any other kind cancels the target view's animation and
 * unregisters itself.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.lifecycle.LifecycleOwner;

/**
 * On destroy, either clears the cached binding of a {@link FragmentViewBindingDelegate} (kind 0)
 * or cancels a view's animation and stops observing.
 */
public final class LifecycleDestroyObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final Object target;

    public LifecycleDestroyObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        int kind = this.kind;
        Object obj = this.target;

        switch (kind){
            case 0:
                FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate) obj;
                // Clearing the cache makes the next getBinding build a fresh binding; this branch
                // leaves the observer registered.
                delegate.cachedBinding = null;
                break;
                
            default:
                View view = (View) obj;
                view.animate().cancel();
                lifecycleOwner.getLifecycle().removeObserver(this);
                break;
        }
     

    }
}
