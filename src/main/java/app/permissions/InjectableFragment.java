/*
 * Injection base for ContactsPermissionFragment, built on BottomSheetFragment. It wraps the
 * context once, creates the component manager lazily under a lock, and runs a one-time injection
 * step on the first attach callback. Unlike the other bases, injection is written inline in B and
 * A and assigns no field: it only obtains the component, which creates the manager on first use,
 * and checks the casts.
 */
package app.permissions;

import X1.J_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.BottomSheetFragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class InjectableFragment extends BottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile r6.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(2131558436, false, false, true);
    }

    @Override
    public final Context m() {
        // The result is null only if the superclass has no context and no wrapper need was
        // recorded; otherwise the lazily built wrapper is returned.
        if (super.m() == null && !contextWrapperNeeded) {
            return null;
        }

        ensureComponentManager();
        return contextWrapper;
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureComponentManager();
        // The injected flag is shared with A, so only the first attach callback obtains the
        // component. The cast of this to ContactsPermissionFragment throws if the subclass is
        // different.
        if (!injected) {
            injected = true;
            PermissionBottomSheetFragmentInjector injector = (PermissionBottomSheetFragmentInjector) generatedComponent();
            ContactsPermissionFragment fragment = (ContactsPermissionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void A(Activity activity) {
        X = true;
        android.content.ContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists or r6.g_2.c(wrapper) equals the activity given here,
        // with a message about attaching to a different context.
        G6.b_2.G(
                wrapper == null || r6.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        // Same one-time step as in B; whichever callback runs first sets injected.
        if (!injected) {
            injected = true;
            PermissionBottomSheetFragmentInjector injector = (PermissionBottomSheetFragmentInjector) generatedComponent();
            ContactsPermissionFragment fragment = (ContactsPermissionFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        // Each call clones the superclass inflater with a new wrapper built from that inflater and
        // this fragment.
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, once without and once under componentLock, so only one manager is created
        // even with concurrent callers.
        if (componentManager == null) {
            Object lockObject = componentLock;
            synchronized (lockObject) {
                if (componentManager == null) {
                    componentManager = new r6.g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Factory c() {
        return u6.c_2.A0(this, super.c());
    }

    /**
     * Runs its body only while contextWrapper is null. It stores a wrapper of the superclass
     * context and records J_2.r0 of that context in contextWrapperNeeded.
     */
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.m(), this);
            contextWrapperNeeded = J_2.r0(super.m());
        }
    }
}
