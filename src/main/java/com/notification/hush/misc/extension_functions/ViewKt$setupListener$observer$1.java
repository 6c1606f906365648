/*
 * Runs a pair of caller-supplied callbacks on a lifecycle owner's start and stop events, then logs
 * each event with a label. Every start event runs the start callback and every stop event runs the
 * stop callback, so they alternate as the owner moves between started and stopped. On destroy the
 * observer removes itself from the lifecycle of the owner given to the constructor. That owner is
 * the one stored in the field, not the owner passed to each callback.
 */
package com.notification.hush.misc.extension_functions;

import androidx.fragment.app.p_2;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

import we.a_2;

import kotlin.Unit;

public final class ViewKt$setupListener$observer$1 implements DefaultLifecycleObserver {

    /**
     * The owner whose lifecycle this observer removes itself from in onDestroy.
     */
    public final LifecycleOwner lifecycleOwner;

    /**
     * Appended to every log message, so entries from separate registrations can be told apart.
     */
    public final String label;

    public final Function0<Unit> onStartCallback;

    public final Function0<Unit> onStopCallback;

    public ViewKt$setupListener$observer$1(LifecycleOwner lifecycleOwner, String label, Function0<Unit> onStartCallback, Function0<Unit> onStopCallback) {
        this.onStartCallback = onStartCallback;
        this.label = label;
        this.onStopCallback = onStopCallback;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        a_2.a_3 logger = a_2.a;
        // Sets the log tag and starts the message
        StringBuilder message = p_2.d(logger, "~~~", "removeObserver CALLED for ");
        message.append(this.label);
        logger.a(message.toString());
        // After this removal no further lifecycle events reach the observer, and the lifecycle no
        // longer refers to it.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        // The callback runs before the log line is built, so if it throws, no log entry is written
        // for this start.
        this.onStartCallback.invoke();
        a_2.a_3 logger = a_2.a;
        StringBuilder message = p_2.d(logger, "~~~", "addListener CALLED for ");
        message.append(this.label);
        logger.a(message.toString());
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        // As with start, the callback runs before logging.
        this.onStopCallback.invoke();
        a_2.a_3 logger = a_2.a;
        StringBuilder message = p_2.d(logger, "~~~", "removeListener CALLED for ");
        message.append(this.label);
        logger.a(message.toString());
    }
}
