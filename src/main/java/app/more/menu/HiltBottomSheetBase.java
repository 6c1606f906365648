/*
 * Gives a bottom sheet a lazily built per-fragment component, wraps its context and inflater for
 * that component, and runs a one-time injection step from either attach override. A and B both
 * call initContextWrapper first, then run the injection body only while injected is false, so
 * whichever arrives first does it. m hands out the wrapper instead of the base context.
 */
package app.more.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.notification.hush.R;

import app.di.BottomSheetFragment;

import X1.J_2;

import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class HiltBottomSheetBase extends BottomSheetFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built object published
   * by another thread.
   */
  public volatile r6.g_2 generatedComponent;
  public final Object componentLock = new Object();
  /**
   * Set before the injection body runs, so a later attach call skips it.
   */
  public boolean injected = false;

  public HiltBottomSheetBase() {
    super(R.layout.hilt_bottom_sheet, false, false, true);
  }

  @Override
  public final void A(@NonNull Activity activity) {
    // marks the attach callback as called
    X = true;
    // The condition holds when no wrapper exists yet or r6.g_2.c applied to the existing wrapper
    // yields this same activity.
    G6.b_2.G(componentManager == null || r6.g_2.c(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // the component has nothing to inject into this fragment
      app.di.MainComponent injector = (app.di.MainComponent) generatedComponent();
      // The cast requires this instance to be a ContactUsBottomSheetFragment; any other subclass
      // throws ClassCastException here.
      ContactUsBottomSheetFragment fragment = (ContactUsBottomSheetFragment) this;
    }
  }

  @Override
  public final void B(@NonNull Context context) {
    super.B(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // the component has nothing to inject into this fragment
      app.di.MainComponent injector = (app.di.MainComponent) generatedComponent();
      ContactUsBottomSheetFragment fragment = (ContactUsBottomSheetFragment) this;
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
        // Checked again under componentLock so two threads that both pass the first check still
        // create only one object.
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
    // Null only when there is no base context and isContextReady is false; otherwise
    // initContextWrapper runs and its wrapper is returned.
    if (super.m() == null) {
      if(!isContextReady){
        return null;
      }
    }
    initContextWrapper();
    return componentManager;
  }
}
