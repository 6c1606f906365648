/*
 * Gives the More screen's fragment base a lazily built per-fragment component, a wrapped context
 * and inflater, and a one-time injection that fills settingsStore. A and B each call
 * initContextWrapper and then injectFragment, whose injected flag lets only the first call do the
 * work. m returns the wrapper, so callers see it rather than the base context.
 */
package app.more.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.notification.hush.R;

import app.di.MainComponent;

import app.di.LayoutFragment;

import app.di.AppComponent2;

import app.flow.OnboardingPrefs;

import app.flow.SettingsStore;

import com.notification.hush.more.MoreFragment;

import X1.J_2;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltFragmentBase extends LayoutFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile for the double-checked creation in generatedComponent; componentLock guards the slow
   * path.
   */
  public volatile r6.g_2 generatedComponent;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltFragmentBase() {
    super(R.layout.hilt_fragment);
  }

  @Override
  public final void A(@NonNull Activity activity) {
    // marks the attach callback as called
    X = true;
    // Holds only when no wrapper exists yet or r6.g_2.c applied to the existing wrapper yields
    // this same activity.
    G6.b_2.G(componentManager == null || r6.g_2.c(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public final void B(@NonNull Context context) {
    super.B(context);
    initContextWrapper();
    injectFragment();
  }

  public final void injectFragment() {
    if (!this.injected) {
      // The flag is set before the provider lookups, so if one of them throws, later calls still
      // skip injection and settingsStore stays unset.
      this.injected = true;
      MainComponent injector = (MainComponent) generatedComponent();
      // Requires this instance to be a MoreFragment; another subclass throws ClassCastException
      // here.
      MoreFragment fragment = (MoreFragment) this;
      AppComponent2 singletonComponent = injector.module;
      fragment.settingsStore = (SettingsStore) singletonComponent.encryptedPrefsProvider.get();
      OnboardingPrefs onboardingPrefs = (OnboardingPrefs) singletonComponent.hushRepositoryProvider.get();
    }
  }

  // Clones the inflater with a context wrapper for this fragment.
  @Override
  public final LayoutInflater H(Bundle savedInstanceState) {
    LayoutInflater inflater = super.H(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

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

  @NonNull
  @Override
  public final Factory c() {
    return u6.c_2.A0(this, super.c());
  }

  public final void initContextWrapper() {
    // Builds the wrapper once; later calls keep the first wrapper and the first isContextReady
    // value even if the base context changes.
    if (componentManager == null) {
      componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.m(), this);
      isContextReady = J_2.r0(super.m());
    }
  }

  @Nullable
  public android.content.ContextWrapper componentManager;

  public boolean isContextReady;

  @Nullable
  @Override
  public final Context m() {
    // Returns null only with no base context and isContextReady false; in every other case the
    // wrapper from initContextWrapper is returned.
    if (super.m() == null) {
      if(!isContextReady){
        return null;
      }
    }
    initContextWrapper();
    return componentManager;
  }
}
