/*
 * Hilt base class for the caller-selection fragment, with the same attach, context and inflater
 * wiring as the phone-calls base but its own component type. Either attach overload builds the
 * context wrapper once and runs the component lookup once, with injected as the guard. m() then
 * hands out the wrapper instead of the raw context, and H clones the inflater onto a wrapper, so
 * views built here see fragment-scoped dependencies.
 */
package app.callers.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;

import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class SelectCallersFragmentBase extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created lazily by ensureComponentManager and reused for the fragment's lifetime.
     */
    public android.content.ContextWrapper componentManager;
    public boolean hasBaseContext;
    /**
     * Volatile, which the double-checked locking in generatedComponent needs in order to publish
     * the object to other threads.
     */
    public volatile r6.g_2 generatedComponent = null;
    public final Object componentLock = new Object();
    /**
     * The first attach sets this, so a second attach path does not repeat the lookup.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new r6.g_2(this);
                }
            }
        }
        return this.generatedComponent.b();
    }

    @Override
    public final void A(Activity activity) {
        this.X = true;
        android.content.ContextWrapper contextWrapper = this.componentManager;
        // Passes when there is no wrapper yet or r6.g_2.c of the wrapper equals this activity;
        // otherwise the attached context changed between attaches.
        G6.b_2.G(contextWrapper == null || r6.g_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SelectCallersFragment hiltInternalInject = (SelectCallersFragment) this;
            SelectCallersFragmentComponent selectCallersFragmentComponent = (SelectCallersFragmentComponent) generatedComponent();
            selectCallersFragmentComponent.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SelectCallersFragment hiltInternalInject = (SelectCallersFragment) this;
            SelectCallersFragmentComponent selectCallersFragmentComponent = (SelectCallersFragmentComponent) generatedComponent();
            selectCallersFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.m();
            this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once, together with the wrapper; m() reads it to decide whether to return
            // null before attach.
            this.hasBaseContext = X1.J_2.r0(super.m());
        }
    }

    @Override
    public final Factory c() {
        return u6.c_2.A0(this, super.c());
    }

    @Override
    public final Context m() {
        // Returns null only when there is no base context and none was recorded; in every other
        // case the wrapper is built if needed and then returned.
        if (super.m() == null && !this.hasBaseContext) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public SelectCallersFragmentBase() {
        super(2131558517);
    }
}
