/*
 * Injection base for LocationPermissionFragment, built on BottomSheetFragment. It wraps the
 * fragment's context once, creates its component manager lazily, and on the first attach callback
 * assigns dataStoreManager from the module's hushRepositoryProvider. B and A share one path,
 * ensureComponentManager then injectFields, and the injected flag keeps a second callback from
 * injecting again.
 */
package app.permissions;

import X1.J_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.BottomSheetFragment;
import app.di.MainComponent;

import app.flow.OnboardingPrefs;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class InjectableDialogFragment extends BottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextWrapperNeeded;
    public volatile r6.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableDialogFragment() {
        super(2131558503, false, false, true);
    }

    @Override
    public final Context m() {
        // Gives null only when the superclass context is absent and contextWrapperNeeded is false.
        // In every other case it lazily builds the wrapper and returns it.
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
        // Fails with the given message unless there is no wrapper yet or r6.g_2.c(wrapper) is the
        // activity now being attached.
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
        // The returned inflater is a clone whose context is a wrapper made from the superclass
        // inflater and this fragment.
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read outside the lock skips locking once the manager exists; the second
        // check inside stops two threads from both creating one.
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
     * Builds the context wrapper only on the first call, from the superclass context, and stores
     * J_2.r0 of that context in contextWrapperNeeded; later calls change nothing.
     */
    public final void ensureComponentManager() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.m(), this);
            contextWrapperNeeded = J_2.r0(super.m());
        }
    }

    public final void injectFields() {
        // The flag is set first so injection runs once. The casts throw unless this object is a
        // LocationPermissionFragment and the component implements both
        // LocationPermissionFragmentInjector and MainComponent.
        if (!injected) {
            injected = true;
            LocationPermissionFragmentInjector injector = (LocationPermissionFragmentInjector) generatedComponent();
            ((LocationPermissionFragment) this).dataStoreManager = (OnboardingPrefs) ((MainComponent) injector).module.hushRepositoryProvider.get();
        }
    }
}
