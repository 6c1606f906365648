/*
 * Base fragment that connects an AppListFragment to Hilt. It wraps the host context in a
 * HiltContextWrapper built once, creates a HiltComponentManager lazily, and marks injection done
 * the first time A or B runs. m hands out the wrapped context, H clones the layout inflater onto a
 * new wrapper, and c passes the default factory through AppUtils.A0. The casts in A and B assume
 * the concrete subclass is AppListFragment.
 */
package app.blocking.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;
import app.scheduling.AppUtilsKt;

import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;

import kotlinresults.AppUtils;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltBaseFragment extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Built once in initContextWrapper and then reused; A checks that it still wraps the same
     * activity.
     */
    public HiltContextWrapper hiltContextWrapper;
    public boolean contextInjected;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by A and B, so whichever runs first does the injection step and the other skips it.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
        super(2131558497);
    }

    @Override
    public final void A(Activity activity) {
        this.X = true;
        HiltContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // The check holds when no wrapper exists yet or when the existing wrapper unwraps to this
        // same activity; the message describes the failing case.
        G6.b_2.G(hiltContextWrapper == null || HiltComponentManager.unwrap(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppListFragment_GeneratedInjector injector = (AppListFragment_GeneratedInjector) generatedComponent();
            AppListFragment appListFragment = (AppListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AppListFragment_GeneratedInjector injector = (AppListFragment_GeneratedInjector) generatedComponent();
            AppListFragment appListFragment = (AppListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking on the volatile componentManager, so at most one manager is created
     * even when called from several threads.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    /**
     * The wrapper is built only once. contextInjected stores AppUtilsKt.isHiltWrapper for the base
     * context at that moment.
     */
    public final void initContextWrapper() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new HiltContextWrapper(super.m(), this);
            this.contextInjected = AppUtilsKt.isHiltWrapper(super.m());
        }
    }

    @Override
    public final Factory c() {
        return AppUtils.A0(this, super.c());
    }

    /**
     * Returns null only when there is no base context and contextInjected is false. Otherwise it
     * builds the wrapper if needed and returns it, even after the base context is gone.
     */
    @Override
    public final Context m() {
        if (super.m() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.hiltContextWrapper;
    }
}
