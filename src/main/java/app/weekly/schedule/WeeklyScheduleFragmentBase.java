package app.weekly.schedule;

import app.di.MainComponent;
import app.di.LayoutFragment;
import app.scheduling.AppUtilsKt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment;

import kotlinresults.AppUtils;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.http.Intrinsics;

import hiltmanagers.HiltComponentManager;
import hiltmanagers.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class WeeklyScheduleFragmentBase extends LayoutFragment implements GeneratedComponentManager {

    /**
     * This is volatile so the unlocked null check in generatedComponent sees a fully built
     * manager.
     */
    public volatile HiltComponentManager componentManager;
    public HiltContextWrapper hiltContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;

    // Passes the fragment's layout id to the base fragment.
    public WeeklyScheduleFragmentBase() {
        super(2131558526);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContext = this.hiltContext;
        // The condition holds on the first attach, or when the fragment is attached again to the
        // same activity. Any other case is reported as a retained fragment.
        Intrinsics.G(hiltContext == null || HiltComponentManager.c(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initHiltContext();
        // Both onAttach overloads may run for one attach, so this flag keeps the injection step to
        // one run.
        if (!injected) {
            injected = true;
            ((MainComponent) generatedComponent()).getClass();
            WeeklyScheduleFragment fragment = (WeeklyScheduleFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (!injected) {
            injected = true;
            ((MainComponent) generatedComponent()).getClass();
            WeeklyScheduleFragment fragment = (WeeklyScheduleFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment instead
        // of the plain activity context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: one manager is created even when several threads call
        // this at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void initHiltContext() {
        // The wrapper is built only once. Later calls keep the context from the first attach.
        if (hiltContext == null) {
            Context baseContext = super.getContext();
            hiltContext = new HiltContextWrapper(baseContext, this);
            hasBaseContext = AppUtilsKt.canUse(super.getContext());
        }
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        return AppUtils.withDefaults(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public final Context getContext() {
        // This returns null only when the fragment has no context and hasBaseContext was not set.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            initHiltContext();
            return hiltContext;
        }
    }

    /**
     * The fragment's delegated properties, in the order the fragment declares them.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[0];

    /**
     * Whether the info banner is meant to show; kept so the fragment's state matches the banner.
     */
    public boolean bannerVisible;

    /**
     * The last tooltip shown over the mode buttons, replaced when another one is shown.
     */
    public com.google.android.material.snackbar.Snackbar activeTooltip;

    public final void setBannerVisible(boolean visible) {
        bannerVisible = visible;
    }

    /**
     * The owner of the fragment's view, for work that must end with the view.
     */
    public final androidx.lifecycle.LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    public final String q(int resId) {
        return getString(resId);
    }

    /**
     * The string resource of the preset that the selected days match.
     */
    public static int getSelectedPresetRes(java.util.List<app.hush.state.SelectableRuleDay> days) {
        return WeeklyScheduleFragment.getScheduleSummaryRes(days);
    }

    /**
     * Shows or hides the info banner with the given heading and text; mask marks the arguments
     * left at their defaults by the caller, and both texts are always given here.
     */
    public static void showBanner(WeeklyScheduleFragment fragment, boolean visible, int heading, int text, int mask) {
        WeeklyScheduleFragment.updateBanner(fragment, visible, heading, text);
    }
}
