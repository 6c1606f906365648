/*
 * Base bottom-sheet fragment that connects a SmsBlockingFragment to Hilt. It builds a
 * HiltContextWrapper once, creates a HiltComponentManager lazily under a lock, and runs injectOnce
 * from both A and B. m returns the wrapped context, H clones the inflater onto a new wrapper, and
 * c passes the default factory through AppUtils.A0. injectOnce casts the component to
 * MainComponent and takes HushDao and OnboardingPrefs from its module's providers.
 */
package app.blocking.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent2;
import app.di.BottomSheetFragment;
import app.di.MainComponent;
import app.database.HushDao;
import app.flow.OnboardingPrefs;
import app.scheduling.AppUtilsKt;

import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;

import kotlinresults.AppUtils;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltBaseScreenFragment extends BottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public HiltContextWrapper hiltContextWrapper;
    /**
     * Set from AppUtilsKt.isHiltWrapper on the base context when the wrapper is first built; m
     * consults it when the base context is null.
     */
    public boolean contextInjected;
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Lets A and B both call injectOnce while only the first call does the work.
     */
    public boolean injected = false;

    public HiltBaseScreenFragment() {
        super(2131558446, false, false, true);
    }

    @Override
    public final void A(Activity activity) {
        this.X = true;
        HiltContextWrapper hiltContextWrapper = this.hiltContextWrapper;
        // Holds when no wrapper exists yet or when the existing one unwraps to this activity;
        // otherwise it fails with the given message.
        G6.b_2.G(hiltContextWrapper == null || HiltComponentManager.unwrap(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.H(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Double-checked locking on the volatile field keeps a single manager across threads.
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

    @Override
    public final Factory c() {
        return AppUtils.A0(this, super.c());
    }

    public final void initContextWrapper() {
        if (this.hiltContextWrapper == null) {
            this.hiltContextWrapper = new HiltContextWrapper(super.m(), this);
            this.contextInjected = AppUtilsKt.isHiltWrapper(super.m());
        }
    }

    /**
     * The casts require the concrete fragment to be SmsBlockingFragment and the generated
     * component to be a MainComponent. The flag is set before the providers are queried.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            SmsBlockingFragment_GeneratedInjector injector = (SmsBlockingFragment_GeneratedInjector) generatedComponent();
            SmsBlockingFragment smsBlockingFragment = (SmsBlockingFragment) this;
            AppComponent2 mainComponent = ((MainComponent) injector).module;
            HushDao hushDao = (HushDao) mainComponent.hushDaoProvider.get();
            OnboardingPrefs onboardingPrefs = (OnboardingPrefs) mainComponent.hushRepositoryProvider.get();
        }
    }

    /**
     * Null only when there is no base context and contextInjected is false. Otherwise it returns
     * the single wrapper, building it first if needed.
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
