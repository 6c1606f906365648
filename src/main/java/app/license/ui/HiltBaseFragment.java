/*
 * Base bottom sheet fragment that supplies a Hilt-wrapped context and builds its component lazily.
 * The wrapped context is created once from the base context, and m hands it out. A and B each make
 * sure the wrapper exists and then fetch the component once, guarded by injected. H clones the
 * inflater onto a wrapped context. generatedComponent creates its manager once, under a lock.
 */
package app.license.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.BottomSheetFragment;
import r6.g_2;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltBaseFragment extends BottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public final Object componentLock;
    public volatile g_2 componentManager;
    public ContextWrapper componentContext;
    public boolean injected;
    public boolean isContextWrapped=false;


    public HiltBaseFragment() {
        super(2131558448, false, false, true);
        this.componentLock = new Object();
        this.injected = false;
        isContextWrapped = false;
    }

    public final void initComponentContext() {
        // The wrapper is built only once; later calls keep the first wrapper even if the base
        // context changes.
        if (componentContext == null) {
            Context baseContext =super.m();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            isContextWrapped = X1.J_2.r0(super.m());
        }
    }
    @Override
    public final Context m() {
        // Gives the wrapper when a base context exists or one was wrapped before; otherwise null,
        // e.g. before any base context is available.
        if (super.m() != null || isContextWrapped) {
            initComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    @Override
    public final void A(Activity activity) {
        X = true;
        ContextWrapper contextWrapper =componentContext;

        // A null wrapper means first attach; a later call with an activity other than the wrapped
        // one fails this check with the message below.
        G6.b_2.G(contextWrapper == null || g_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The injected flag makes this block run only once across A and B; the cast throws if this
        // fragment is not an UpsellYearlyFragment.
        if (!injected) {
            injected = true;
            // The casts verify the component and fragment types
            Object fragmentComponent = generatedComponent();
            UpsellYearlyFragment fragment = (UpsellYearlyFragment) this;
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // The casts verify the component and fragment types
            Object fragmentComponent = generatedComponent();
            UpsellYearlyFragment fragment = (UpsellYearlyFragment) this;
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater originalInflater = super.H(savedInstanceState);

        // Wrap the inflater's context with the Hilt context wrapper
        Context wrappedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(originalInflater, this);

        // Return a clone with the wrapped context
        return originalInflater.cloneInContext(wrappedContext);
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field lets later calls skip the lock, and the second check inside the lock
        // stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final Factory c() {
        return u6.c_2.A0(this,super.c());
    }
}
