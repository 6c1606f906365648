/*
 * Base fragment for the start screen that sets up Hilt dependency injection by hand. On attach it
 * wraps the base context in a HiltContextWrapper once and then injects the StartFragment
 * subclass's settings and onboarding stores from the component, which is built lazily and at most
 * once. Layout inflation, getContext and the default ViewModel factory all route through the same
 * wrapper and component.
 */
package app.applist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.notification.hush.start.StartFragment;

import app.di.AppComponent2;
import app.di.LayoutFragment;
import app.di.MainComponent;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.flow.OnboardingPrefs;
import app.flow.SettingsStore;
import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.http.Intrinsics;
import kotlinresults.AppUtils;
import app.scheduling.AppUtilsKt;

public abstract class InjectableStartFragment extends LayoutFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * volatile together with componentLock lets generatedComponent use double-checked locking, so
     * concurrent callers share a single manager.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableStartFragment() {
        super(2131558521);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // A repeated attach is allowed only with the same activity the existing wrapper was built
        // for; any other fails the check with the message shown.
        Intrinsics.checkState(contextWrapper == null || HiltComponentManager.getActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is created before inject, and both calls do their work only the first time,
        // so repeated attaches change nothing.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a cloned inflater whose context is the Hilt wrapper
        // around this fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = AppUtilsKt.shouldDisableContextFix(super.getContext());
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.withHiltExtras(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before dependencies are resolved, so any later call, even one
            // reached during injection, does nothing.
            this.injected = true;
            MainComponent fragmentComponent = (MainComponent) generatedComponent();
            // The cast assumes the concrete subclass is StartFragment; any other subclass would
            // throw ClassCastException here.
            StartFragment startFragment = (StartFragment) this;
            AppComponent2 appComponent2 = ((MainComponent) fragmentComponent).module;
            // Providers come from the module behind the fragment component: encryptedPrefsProvider
            // fills preferences and hushRepositoryProvider fills onboardingPrefs.
            startFragment.preferences = (SettingsStore) appComponent2.encryptedPrefsProvider.get();
            startFragment.onboardingPrefs = (OnboardingPrefs) appComponent2.hushRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the fix enabled, no wrapper is handed out
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // With a base context present, or the fix disabled, the wrapper is built on demand and
        // returned.
        initContextWrapper();
        return this.componentContext;
    }

    /** The owner of the fragment's view, which the start screen's messages are tied to. */
    public final androidx.lifecycle.LifecycleOwner getFragmentContext() {
        return getViewLifecycleOwner();
    }
}
