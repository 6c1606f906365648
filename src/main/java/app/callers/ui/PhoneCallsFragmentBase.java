/*
 * Base class that wires a phone-calls fragment into Hilt dependency injection. On attach, through
 * either the Activity or the Context overload, it builds a fragment-scoped context wrapper once
 * and runs the component lookup once, with the injected flag as the guard. After that, m() returns
 * the wrapper in place of the plain context, and H clones the inflater onto a wrapper, so views
 * and lookups made from this fragment see the fragment's component. The generated component holder
 * is created lazily under componentLock and then shared by every caller.
 */
package app.callers.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;

import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class PhoneCallsFragmentBase extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager; stays null until the fragment first attaches or first
     * asks for its context.
     */
    public android.content.ContextWrapper componentManager;
    public boolean hasBaseContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built object
     * to other threads.
     */
    public volatile r6.g_2 generatedComponent = null;
    public final Object componentLock = new Object();
    /**
     * Set by whichever attach overload runs first, so the component lookup is not repeated when
     * both overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the holder exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new r6.g_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final void A(Activity activity) {
        this.X = true;
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // The condition holds when no wrapper exists yet or r6.g_2.c of the wrapper is this same
        // activity, which matches the message about attaching with a different context.
        G6.b_2.G(contextWrapper == null || r6.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PhoneCallsFragment hiltInternalInject = (PhoneCallsFragment) this;
            PhoneCallsFragmentComponent phoneCallsFragmentComponent = (PhoneCallsFragmentComponent) generatedComponent();
            phoneCallsFragmentComponent.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            PhoneCallsFragment hiltInternalInject = (PhoneCallsFragment) this;
            PhoneCallsFragmentComponent phoneCallsFragmentComponent = (PhoneCallsFragmentComponent) generatedComponent();
            phoneCallsFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        // Cloning the inflater onto a wrapper means layouts inflated for this fragment resolve
        // against a context tied to the fragment.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.hasBaseContext = X1.J_2.r0(super.m());
        }
    }

    @Override
    public final Factory c() {
        return u6.c_2.A0(this, super.c());
    }

    @Override
    public final Context m() {
        // Before attach, when the base context is null and no base context was recorded, this
        // returns null rather than building a wrapper around null.
        if (super.m() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public PhoneCallsFragmentBase() {
        super(2131558512);
    }
}
