/*
 * Lifecycle observer that acts only on the owner's destroy event; every other lifecycle callback
 * keeps the interface's empty default.
 */
package com.notification.hush.misc;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AutoClearedValue$1$onCreate$1$1 implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        throw null;
    }
}
