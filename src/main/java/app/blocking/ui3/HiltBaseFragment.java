/*
 * Sets up Hilt injection for AdvancedAppBlockingFragment. It builds its component manager lazily
 * and wraps both the fragment's context and its layout inflater with Hilt's
 * FragmentComponentManager context wrapper. The injection block runs once, from whichever of A or
 * B is called first. generatedComponent works before injection, and m builds the wrapped context
 * through ensureContext when it is first needed.
 */
package app.blocking.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;
import app.di.MainComponent;
import app.flow.OnboardingPrefs;

import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltBaseFragment extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper viewContext;
    /**
     * Set from X1.J_2.r0 on the first ensureContext call; lets m keep returning the wrapper after
     * super.m() gives null.
     */
    public boolean contextRetained;
    public volatile r6.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the injection block so it runs at most once, even when both A and B are called.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
        super(2131558518);
    }

    @Override
    public final void A(Activity activity) {
        // The condition and message go to G6.b_2.G; on the first call viewContext is still null,
        // so the condition holds regardless of the activity.
        X = true;
        android.content.ContextWrapper currentContext = this.viewContext;
        G6.b_2.G(currentContext == null || r6.g_2.c(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to the injector and this to the concrete fragment, so any
            // other subclass fails here with ClassCastException.
            AdvancedAppBlockingFragmentInjector injector = (AdvancedAppBlockingFragmentInjector) generatedComponent();
            AdvancedAppBlockingFragment fragment = (AdvancedAppBlockingFragment) this;
            OnboardingPrefs prefs = (OnboardingPrefs) ((MainComponent) injector).module.hushRepositoryProvider.get();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            AdvancedAppBlockingFragmentInjector injector = (AdvancedAppBlockingFragmentInjector) generatedComponent();
            AdvancedAppBlockingFragment fragment = (AdvancedAppBlockingFragment) this;
            OnboardingPrefs prefs = (OnboardingPrefs) ((MainComponent) injector).module.hushRepositoryProvider.get();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Returns a clone of the base inflater bound to a Hilt context wrapper, so views it
        // inflates see the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // the manager is set, and the inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new r6.g_2(this);
                }
            }
        }
        return this.componentManager.b();
    }

    public final void ensureContext() {
        if (this.viewContext == null) {
            Context context = super.m();
            this.viewContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextRetained = X1.J_2.r0(super.m());
        }
    }

    @Override
    public final Factory c() {
        return u6.c_2.A0(this, super.c());
    }

    @Override
    public final Context m() {
        // Returns null only when the base has no context and none was retained; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.m() == null && !this.contextRetained) {
            return null;
        }
        ensureContext();
        return this.viewContext;
    }
}
