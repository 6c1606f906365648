/*
 * An abstract base fragment that creates its HiltComponentManager lazily and wraps its context in
 * a HiltContextWrapper tied to this fragment. Either onAttach overload builds the wrapped context
 * through initComponentContext and fetches the generated component once, guarded by injected.
 * After that, getContext and onGetLayoutInflater hand out the wrapped context instead of the raw
 * one. The onAttach overloads cast this to SelectWifiNetworkFragment, so only that subclass can
 * attach without a ClassCastException.
 */
package wifi.network.ui;

import app.di.MainComponent;
import app.di.LayoutFragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.scheduling.AppUtilsKt;
import app.http.Checks;
import kotlinresults.AppUtils;
import hiltmanagers.HiltComponentManager;
import hiltmanagers.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment;

/**
 * Base of the Wi-Fi network selection fragment that owns its generated component.
 */
public abstract class GeneratedComponentFragment extends LayoutFragment implements GeneratedComponentManager {

    public volatile HiltComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public HiltContextWrapper componentContext;
    public boolean componentContextReady;

    public GeneratedComponentFragment() {
        super(2131558519);
    }

    @SuppressWarnings("deprecation")
    @Override
  public final void onAttach(Activity activity) {
    // Records that the lifecycle callback ran
    super.onAttach(activity);
    // componentContext survives across attaches. A second attach is therefore allowed only when
    // the wrapper's unwrapped base is the same activity, and attaching to a different activity
    // fails this check.
    Checks.checkArgument(
        componentContext == null
            || HiltComponentManager.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    // This is a no-op after the first attach, because initComponentContext only builds the wrapper
    // while componentContext is null.
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the component and the fragment type are checked; nothing is injected here
      MainComponent injector = (MainComponent) generatedComponent();
      SelectWifiNetworkFragment fragment = (SelectWifiNetworkFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    if (!injected) {
      injected = true;
      // Only the component and the fragment type are checked; nothing is injected here
      MainComponent injector = (MainComponent) generatedComponent();
      SelectWifiNetworkFragment fragment = (SelectWifiNetworkFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper makes every view inflated through it receive the
    // wrapper as its context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The outer null test skips the lock once the manager exists. The inner test stops two threads
    // that both passed the outer test from creating two managers. The volatile field makes the
    // published reference visible to other threads.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new HiltComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new HiltContextWrapper(context, this);
      // The result of AppUtilsKt.canUse on the base context is recorded here. getContext later
      // uses it to decide whether to return null.
      componentContextReady = AppUtilsKt.canUse(super.getContext());
    }
  }

  @Override
  public final CreationExtras getDefaultViewModelCreationExtras() {
    return AppUtils.withDefaults(
        this, super.getDefaultViewModelCreationExtras());
  }

  @Override
  public final Context getContext() {
    // The method returns null only when there is no base context and the readiness flag is false.
    // In every other case it builds the wrapper if needed and returns that wrapper rather than the
    // base context.
    if (super.getContext() == null && !componentContextReady) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

}
