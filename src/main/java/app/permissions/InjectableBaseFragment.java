/*
 * Injection base for PermissionsFragment, following the Dagger Hilt pattern. It wraps the
 * fragment's context once, creates a component manager lazily under a lock, and fills the
 * dataStore field on the first attach callback. B and A both run ensureComponentManager and then
 * injectFields. The injected flag limits injection to one pass, whichever callback arrives first.
 */
package app.permissions;

import X1.J_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;
import app.di.MainComponent;

import com.notification.hush.permissions.PermissionsFragment;

import app.flow.SettingsStore;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class InjectableBaseFragment extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile r6.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBaseFragment() {
        super(2131558511);
    }

    @Override
    public final Context m() {
        // Returns null only when the superclass has no context and no wrapper need was recorded.
        // Otherwise it creates the wrapper if missing and returns it, even after the superclass
        // context is gone.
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
        injectFields();
    }

    @Override
    public final void A(Activity activity) {
        X = true;
        android.content.ContextWrapper wrapper = contextWrapper;
        // The condition passes when no wrapper exists yet, or when r6.g_2.c(wrapper) is this same
        // activity. The message covers reattaching to a different context.
        G6.b_2.G(
                wrapper == null || r6.g_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        injectFields();
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        // Clones the superclass inflater into a wrapper built from that inflater and this
        // fragment, so views inflated with it see the wrapper.
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field is tested before and again inside the lock,
        // so concurrent callers create only one manager.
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
     * Despite its name, this creates only the context wrapper, once, from the superclass context,
     * and records J_2.r0 of that context in contextWrapperNeeded.
     */
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.m(), this);
            contextWrapperNeeded = J_2.r0(super.m());
        }
    }

    public final void injectFields() {
        // Setting injected before the lookup stops a repeat call from injecting again. The casts
        // require this object to be a PermissionsFragment and the component to implement both
        // PermissionsFragmentInjector and MainComponent; otherwise they throw ClassCastException.
        if (!injected) {
            injected = true;
            PermissionsFragmentInjector injector = (PermissionsFragmentInjector) generatedComponent();
            ((PermissionsFragment) this).dataStore = (SettingsStore) ((MainComponent) injector)
                    .module.encryptedPrefsProvider.get();
        }
    }
}
