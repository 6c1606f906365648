/*
 * Base for the calendar-dates screen that connects it to Hilt. One HiltComponentManager per
 * fragment is created on demand. The host context and layout inflater are replaced by wrappers
 * from HiltComponentManager.createContextWrapper, and the default ViewModel factory is passed
 * through AppUtils.viewModelFactory. Attaching wraps the context before requesting the component,
 * and the injected flag makes that request happen once across both onAttach overloads. The class
 * also carries the sheetBehavior that RuleLongClickListener reads when it opens the time picker.
 */
package app.holidays;

import app.di.MainComponent;
import app.scheduling.AppUtilsKt;

import app.checks.Checks;
import app.components.HiltComponentManager;
import android.content.ContextWrapper;
import app.di.LayoutFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;
import kotlinresults.AppUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment;

public abstract class ComponentFragment extends LayoutFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    public boolean hasWrappedContext;
    /**
     * Read outside the lock in generatedComponent, so it must be volatile for a manager built on
     * one thread to be seen whole on another.
     */
    public volatile HiltComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ComponentFragment() {
        super(2131558499);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Fails when the fragment is reattached to a different activity than the one the existing
        // wrapper was built from; the wrapper is set once and never replaced.
        Checks.checkState(hiltContextWrapper == null || HiltComponentManager.activityOf(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        MainComponent injector = (MainComponent) generatedComponent();
        // Only CalendarDatesFragment may extend this class; for anything else the cast throws
        // ClassCastException on first attach.
        CalendarDatesFragment calendarDatesFragment = (CalendarDatesFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Later attaches through either overload stop here, so the component is fetched once per
        // instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        MainComponent injector = (MainComponent) generatedComponent();
        CalendarDatesFragment calendarDatesFragment = (CalendarDatesFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation then sees the wrapped context, not the raw one from super.
        return layoutInflater.cloneInContext(HiltComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check under componentLock stops a thread that lost the race from
                // replacing a manager another thread has just stored.
                if (this.componentManager == null) {
                    this.componentManager = new HiltComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The body runs once: after the first call componentContext is non-null, and later calls
        // do nothing even if the host context changes.
        if (this.componentContext == null) {
            Context context_from_layout = super.getContext();
            this.componentContext = HiltComponentManager.createContextWrapper(context_from_layout, this);
            this.hasWrappedContext = AppUtilsKt.isContextWrapperEnabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.viewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null host context yields null unless the wrapper flag was set at wrapping time; with
        // the flag set, the stored wrapper is returned even after detach.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final GeneratedComponentManager<?> componentManager() {
        // Forces lazy creation, so the returned field is never null.
        generatedComponent();
        return this.componentManager;
    }

    /**
     * The fragment's delegated properties, in the order the fragment declares them.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[0];

    /**
     * The behaviour of the bottom sheet that holds the time picker; null while the screen has no
     * such sheet.
     */
    public com.google.android.material.bottomsheet.BottomSheetBehavior sheetBehavior;
}
