/*
 * Sets up dependency injection for a bottom-sheet fragment that uses the fragment_account layout.
 * A component manager is created lazily under a lock. The fragment's context and layout inflater
 * are wrapped so that code using them reaches this fragment's component. Injection runs once, on
 * whichever onAttach overload fires first. View model creation goes through AppUtils for both the
 * creation extras and the provider factory.
 */
package app.accounts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.BottomSheetFragment;
import com.notification.hush.R;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.http.KtUtils;
import app.scheduling.AppUtilsKt;

import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlinresults.AppUtils;

public abstract class BaseAccountFragment extends BottomSheetFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * The field is volatile so that the unlocked first check in generatedComponent can't see a
     * half-built manager from another thread.
     */
    public volatile HiltComponentManager componentManager;
    public boolean contextReady;
    public boolean injected = false;

    public BaseAccountFragment() {
        super(R.layout.fragment_account, false, false, true);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the lock is taken only while no manager exists, and the
        // second check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach, when there is no base context and it was never marked
        // ready. Otherwise the caller gets the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void initComponentContext() {
        // The wrapper and the ready flag are computed once. Later calls keep the first wrapper
        // even if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextReady = AppUtilsKt.isReady(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone get a context that wraps the inflater and this
        // fragment.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return AppUtils.createExtras(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // This flag makes injection happen only once, even when both onAttach overloads run for
        // the same attach.
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // The cast throws ClassCastException for any subclass other than
            // LicenseRestoreFragment.
            LicenseRestoreFragment fragment = (LicenseRestoreFragment) this;
            // Null check on the injector; no members are injected
            injector.getClass();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, when there is no wrapper yet. On later attaches it
        // passes only if the wrapper unwraps to this same activity.
        KtUtils.checkState(this.componentContext == null || HiltComponentManager.unwrap(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            LicenseRestoreFragment fragment = (LicenseRestoreFragment) this;
            // Null check on the injector; no members are injected
            injector.getClass();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // This pairs with getDefaultViewModelCreationExtras: both take the superclass default and
        // pass it through AppUtils together with this fragment.
        return AppUtils.wrapCreationExtras(this, super.getDefaultViewModelProviderFactory());
    }
}
