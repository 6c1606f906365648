/*
 * Ties a shown snackbar to a lifecycle owner. On each pause of the owner it calls the snackbar's b
 * with 3. On destroy it removes itself from the owner's lifecycle and, if a callback was supplied,
 * takes that callback out of the snackbar's callback list. The snackbar, owner and callback are
 * fixed at construction.
 */
package com.notification.hush.misc.util;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import ui.SnackbarCallback;

import we.a_2;

public final class GraphicsUtil$showSnackbar$1$observer$1 implements DefaultLifecycleObserver {

    public final SnackbarCallback callback;

    public final LifecycleOwner lifecycleOwner;

    public final Snackbar snackbar;

    public GraphicsUtil$showSnackbar$1$observer$1(Snackbar snackbar, LifecycleOwner lifecycleOwner, SnackbarCallback callback) {
        this.snackbar = snackbar;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        a_2.a_3 logger = a_2.a;
        logger.h("~!");
        logger.a("onDestroy: CALLED SNACKBAR");
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        BaseTransientBottomBar bar = this.snackbar;
        SnackbarCallback listener = this.callback;
        // With no callback there is nothing to take out of the list; the observer removal above
        // has already happened.
        if (listener == null) {
            return;
        }
        // Unregister the callback from the snackbar's callback list
        ArrayList callbacks = bar.n;
        // The callback list can be null, so it is checked first. Removing an entry that is absent
        // leaves the list unchanged.
        if (callbacks != null) {
            callbacks.remove(listener);
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        a_2.a_3 logger = a_2.a;
        logger.h("~!");
        logger.a("onPause: CALLED SNACKBAR");
        this.snackbar.b(3);
    }
}
