/*
 * Base bottom-sheet fragment that plugs Hilt into the fragment. It lazily creates one component
 * manager, wraps the fragment's context and layout inflater in a Hilt context wrapper, and adds
 * Hilt extras to the view model factory and creation extras. ensureContextWrapper creates the
 * wrapper on first need, and getContext and both onAttach overloads call it. Attaching also
 * fetches the component once, guarded by the injected flag. getSheetBehavior exposes the bottom
 * sheet dialog's behaviour.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.BottomSheetFragment;
import app.http.KotlinSupport;
import app.scheduling.AppUtilsKt;
import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;
import hiltcomponents.ComponentSource;
import kotlinresults.AppUtils;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class HiltSupportFragment extends BottomSheetFragment implements ComponentSource {
    public HiltContextWrapper componentContext;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock;
    public boolean contextWrapperNeedsDelegatingContext;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked check see a manager built
        // by another thread, and the second check under componentLock stops two threads from each
        // creating one.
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
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return AppUtils.withHiltExtras(this, super.getDefaultViewModelCreationExtras());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextWrapperNeedsDelegatingContext = AppUtilsKt.isWrappedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so this returns null unless the wrapper is
        // flagged as needing a delegating context. Otherwise it builds the wrapper if needed and
        // returns it.
        if (super.getContext() == null && !this.contextWrapperNeedsDelegatingContext) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    public HiltSupportFragment() {
        super(2131558437, true, false, true);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Once the wrapper exists, attaching to a different activity fails here with the message
        // shown, because the wrapper keeps the first context.
        KotlinSupport.checkState(hiltContextWrapper == null || HiltComponentManager.contextOf(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // This cast ties the base class to CustomerServiceFragment. Any other subclass would
            // throw ClassCastException on first attach.
            CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The injected flag makes this step run once, whichever onAttach overload runs first.
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            CustomerServiceFragment customerServiceFragment = (CustomerServiceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt context wrapper, so views this fragment inflates see
        // that context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The fragment's delegated properties, in the order the fragment declares them.
     */
    public static final kotlin.reflect.KProperty[] propertyRefs = new kotlin.reflect.KProperty[0];

    /**
     * The behaviour of the sheet's dialog; null while there is no dialog.
     */
    public final com.google.android.material.bottomsheet.BottomSheetBehavior getSheetBehavior() {
        com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog =
                (com.google.android.material.bottomsheet.BottomSheetDialog) this.dialog.getValue();
        return sheetDialog != null ? sheetDialog.getBehavior() : null;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.withHiltExtras(this, super.getDefaultViewModelProviderFactory());
    }
}
