/*
 * Base bottom sheet fragment that wires in its dependency component. Either onAttach overload
 * first wraps the base context in a component context and then injects members once.
 * generatedComponent builds its HiltComponentManager lazily under componentLock. getContext and
 * the layout inflater both hand out the component context, and the default ViewModel creation
 * extras gain the Hilt extras.
 */
package app.ui;

import app.di.BottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.flow.OnboardingPrefs;

import app.di.MainComponent;

import app.http.Intrinsics;

import kotlinresults.AppUtils;

import app.scheduling.AppUtilsKt;

import components.HiltComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

/** Bottom sheet fragment base that creates its component lazily and injects its members on attach. */
public abstract class InjectedFragment extends BottomSheetFragment implements GeneratedComponentManager {
	/**
	 * volatile so that the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile HiltComponentManager componentManager;
	public final Object componentLock;
	public boolean injected;

	/** the ContextWrapper that wraps our component. */
	public ContextWrapper componentContext;

	/** whether the base context needed a fallback when the component context was created. */
	public boolean useFallbackContext;

	public InjectedFragment() {
		super(R.layout.bottom_sheet_layout, false, false, true);
		componentLock = new Object();
		injected = false;
	}

	@Override
	public final void onAttach(Activity activity) {
		called = true;

		// A repeat attach is allowed only to the same activity that the existing component context
		// wraps; a different activity fails with the message below.
		Intrinsics.checkArgument(componentContext == null || HiltComponentManager.unwrap(componentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		ensureComponentContext();
		injectMembers();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureComponentContext();
		injectMembers();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
		ContextWrapper contextWrapper = HiltComponentManager.createContextWrapper(parentInflater, this);
		// Cloning the inflater into the component context lets views inflated for this fragment
		// see that context.
		return parentInflater.cloneInContext(contextWrapper);
	}

	/**
	 * @return the component managing the lifetime of our dependencies.
	 */

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new HiltComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final CreationExtras getDefaultViewModelCreationExtras(){
		CreationExtras defaults =  super.getDefaultViewModelCreationExtras();
		return AppUtils.addHiltExtras(this,defaults);
	}

	public final void ensureComponentContext(){
		if(componentContext == null){
			Context superContext = super.getContext();
			componentContext = HiltComponentManager.createContextWrapper(superContext, this);
			// Computed only when the wrapper is created, so it reflects the base context present
			// at the first call.
			useFallbackContext = AppUtilsKt.needsFallbackContext(super.getContext());
		}

	}

	public final void injectMembers(){
		// The flag makes a second attach skip injection and keep the dataStoreManager injected the
		// first time.
		if(!injected){
			injected = true;
			ComponentHolder componentHolder = ComponentHolder.class.cast(generatedComponent());
			// This cast requires the concrete fragment to be a SubscriptionRepository; any other
			// subclass throws ClassCastException here.
			SubscriptionRepository baseFragment = (SubscriptionRepository) (InjectedFragment) this;
			baseFragment.dataStoreManager = (OnboardingPrefs) ((MainComponent) componentHolder).module.dataStoreManagerProvider.get();
		}
	}

	@Override
	public final Context getContext() {
		// Before attach the base context is null, and null is returned unless a fallback was
		// recorded; otherwise the wrapper is created if needed and returned.
		if (super.getContext() == null && !useFallbackContext) {
			return null;
		}
		ensureComponentContext();
		return componentContext;
	}
}
