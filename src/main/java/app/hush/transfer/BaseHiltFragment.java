/*
 * Builds a Hilt component for a bottom-sheet fragment and wires it in. The component manager is
 * created lazily. The fragment's context is wrapped so lookups reach that component. The DAO is
 * injected once, on first attach. Both onAttach overloads build the context wrapper before
 * injecting, and getContext, the layout inflater and the default view model factory all use that
 * same wrapper or component.
 */
package app.hush.transfer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.database.HushDao;
import app.di.BottomSheetFragment;
import app.di.MainComponent;
import app.di.factories.ViewModelFactories;
import app.di.hilt.HiltComponentManager;
import android.content.ContextWrapper;
import app.http.CoreSupport;
import app.scheduling.AppUtilsKt;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltFragment extends BottomSheetFragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Recorded once, when the wrapper is first built; it lets getContext keep returning the
     * wrapper after the base context is gone.
     */
    public boolean componentContextRetained;
    public ContextWrapper componentContext;
    public boolean injected = false;

    public BaseHiltFragment() {
        super(2131558438, false, false, true);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // A wrapper built for one activity must not be reused with another, so this check fails
        // when the existing wrapper unwraps to a different activity.
        CoreSupport.check(hiltContextWrapper == null || HiltComponentManager.unwrapActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectOnce();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = HiltComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContextRetained = AppUtilsKt.isRetainedContext(super.getContext());
        }
    }

    /**
     * The injected flag makes repeat attaches skip injection; the cast means only an
     * ImportExportFragment can pass through here without a ClassCastException.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            ((ImportExportFragment) this).hushDao = (HushDao) ((MainComponent) component).module.hushDaoProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when detached and the context was not retained; otherwise the wrapper
        // is rebuilt if needed and returned.
        if (super.getContext() == null && !this.componentContextRetained) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment's component rather than the plain
        // host context.
        return onGetLayoutInflater.cloneInContext(HiltComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
}
