/*
 * Base fragment for the notifications screen, which inflates fragment_notifications and wires in
 * Hilt. On attach it makes sure a context wrapper exists, then runs injection once, guarded by
 * injectionDone. It does this by building the Hilt component lazily through double-checked locking
 * and reading the settings store provider from the main component. getContext and the layout
 * inflater both hand back the wrapper, so views and callers see the component-aware context. The
 * cast to NotificationsFragment means the only subclass this code supports is that fragment.
 */
package app.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.LayoutFragment;
import app.di.MainComponent;
import app.flow.SettingsStore;
import app.http.Intrinsics;
import app.scheduling.AppUtilsKt;
import com.notification.hush.R;
import com.notification.hush.notifications.NotificationsFragment;
import hilt.HiltComponentManager;
import hilt.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlinresults.AppUtils;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends LayoutFragment implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile HiltComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Stays true once set, so a later attach does not inject a second time.
     */
    public boolean injectionDone = false;
    public HiltContextWrapper componentManager;
    public boolean useContextWrapper;

    public HiltBaseFragment() {
        super(R.layout.fragment_notifications);
    }

    @Override
    public final void onAttach(Activity activity) {
        SettingsStore coreDelegates;
        // Calls through to the Fragment, which marks the lifecycle call as made.
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // A wrapper made for one activity must not be reused when the fragment attaches to a
        // different one, so a retained fragment that reattaches fails here.
        Intrinsics.checkState(hiltContextWrapper == null || HiltComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        MainComponent mainComponent = (MainComponent) ((GeneratedEntryPoint) generatedComponent());
        coreDelegates = (SettingsStore) mainComponent.module.encryptedPrefsProvider.get();

    }

    @Override
    public final void onAttach(Context context) {
      super.onAttach(context);
        initComponentManager();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
      MainComponent mainComponent = (MainComponent) ((GeneratedEntryPoint) generatedComponent());
        NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        SettingsStore coreDelegates = (SettingsStore) mainComponent.module.encryptedPrefsProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      // The parent inflater is cloned around a new HiltContextWrapper, so views inflated by this
      // fragment resolve their context through Hilt.
      LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
      return cloneInContext.cloneInContext(new HiltContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
      Object fullyQualifiedHilt;
        // Checked once without the lock and again inside it, so exactly one HiltComponentManager
        // is created even when threads race.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                  fullyQualifiedHilt = new HiltComponentManager(this);
                    this.generatedComponentManager = (HiltComponentManager) fullyQualifiedHilt;
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

  public final void initComponentManager() {
    // Runs only on the first call. Later calls keep the first wrapper and flag even if the host
    // context changes.
    if (this.componentManager == null) {
      Context context = super.getContext();

      this.componentManager = new HiltContextWrapper(context, this);
      this.useContextWrapper = AppUtilsKt.needsContextWrapper(super.getContext());
    }
  }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.wrapCreationExtras(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
  public final Context getContext() {
    Context superContext = super.getContext();


      // With no host context and no need for a wrapper, this returns null like a detached
      // fragment. Otherwise it returns the wrapper, creating it if needed.
      if(superContext == null && !this.useContextWrapper) {
        return null;
      }
      initComponentManager();
      return this.componentManager;
  }
}
