/*
 * Ties a shown snackbar to a lifecycle owner. On pause it dismisses the bar. On destroy it
 * unregisters itself from the owner's lifecycle and removes the stored callback holder from the
 * bar. SnackbarTimeoutCoroutine creates and adds this observer right after calling show().
 */
package app.blocking;

import androidx.lifecycle.DefaultLifecycleObserver;

import java.util.ArrayList;

public final class SnackbarLifecycleObserver implements DefaultLifecycleObserver {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final com.google.android.material.snackbar.BaseTransientBottomBar manager;
    public final SnackbarCallbackHolder callback;

    public SnackbarLifecycleObserver(com.google.android.material.snackbar.BaseTransientBottomBar $askList, androidx.lifecycle.LifecycleOwner $it, SnackbarCallbackHolder $owner) {
        this.manager = $askList;
        this.lifecycleOwner = $it;
        this.callback = $owner;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        m8.a_2 instance = m8.c_2.a;
        instance.g("~!");
        instance.a("onDestroy: CALLED SNACKBAR");
        // The observer removes itself from the owner's lifecycle on destroy, so the owner's
        // lifecycle no longer holds a reference to it.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        com.google.android.material.snackbar.BaseTransientBottomBar $this$unregisterListener$iv = this.manager;
        SnackbarCallbackHolder listener$iv = this.callback;
        // The null check covers the case where no holder was supplied. When a holder is present,
        // removeCallback detaches it from the bar.
        if (listener$iv != null) {
            $this$unregisterListener$iv.removeCallback(listener$iv);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        m8.a_2 instance = m8.c_2.a;
        instance.g("~!");
        instance.a("onPause: CALLED SNACKBAR");
        // Dismissal runs on every pause while the observer is registered, so the bar does not stay
        // up once the owner leaves the resumed state.
        this.manager.dismiss();
    }
}
