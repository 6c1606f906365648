/*
 * Gives the settings fragment Hilt injection. Either onAttach overload wraps the host context once
 * and then injects the data store through injectOnce. The component manager is built lazily under
 * a lock in generatedComponent. getContext and the cloned layout inflater both hand out a
 * HiltContextWrapper bound to this fragment. View-model creation extras and the view-model factory
 * pass through AppUtils helpers.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.MainComponent;
import app.di.LayoutFragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.flow.OnboardingPrefs;
import app.http.Intrinsics;
import app.scheduling.AppUtilsKt;

import com.notification.hush.settings.SettingsFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;

import kotlinresults.AppUtils;

public abstract class BaseSettingsFragment extends LayoutFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    public boolean contextReady;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager once
     * another thread has published it.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectOnce, and this flag limits the field injection to the
     * first call on an instance.
     */
    public boolean injected = false;


    public BaseSettingsFragment() {
        super(2131558520);
    }

    @Override
    public final void onAttach(Activity activity) {
        // The super call marks the attach as made.
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // Passes on the first attach, when no wrapper exists yet, or when the existing wrapper
        // unwraps to this same activity; an attach to a different activity fails the check.
        Intrinsics.checkState(
                wrapper == null || HiltComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The lock is taken only while no manager exists, and the second check inside it stops
            // two threads from each building one.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper and contextReady are set only on the first call; later calls keep the base
        // context seen then.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            contextReady = AppUtilsKt.isContextAvailable(super.getContext());
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return AppUtils.mergeExtras(this, super.getDefaultViewModelCreationExtras());
    }

    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The component must be castable both to SettingsFragmentInjector and to
            // MainComponent, and this fragment must be a SettingsFragment, or these casts throw
            // ClassCastException.
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            // Field injection of the settings fragment's data store.
            ((SettingsFragment) this).dataStoreManager =
                    (OnboardingPrefs) ((MainComponent) injector).module.hushRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and contextReady is false; otherwise it
        // returns the wrapper, building it first if needed, and never the base context itself.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapCreationExtras(this, super.getDefaultViewModelProviderFactory());
    }
}
