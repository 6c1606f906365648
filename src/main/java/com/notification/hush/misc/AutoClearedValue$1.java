/*
 * Lifecycle observer that acts only on the owner's create event; every other lifecycle callback
 * keeps the interface's empty default.
 */
package com.notification.hush.misc;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AutoClearedValue$1 implements DefaultLifecycleObserver {

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
        throw null;
    }
}
