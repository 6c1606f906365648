/*
 * FragmentViewBindingDelegate registers this observer on the fragment's own lifecycle. When the
 * fragment is created, the observer subscribes to the fragment's view lifecycle owner LiveData and
 * hands each emission to a CallbackAdapter built around the delegate.
 */
package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.http.Intrinsics;

import app.rules.CallbackAdapter;

import observers.ObserverWrapper;

/**
 * On creation, starts observing the fragment's view lifecycle owner LiveData.
 */
public final class FragmentCreateObserver implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate bindings;

    public FragmentCreateObserver(FragmentViewBindingDelegate fragmentViewBindingDelegate) {
        bindings = fragmentViewBindingDelegate;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        FragmentViewBindingDelegate delegate = this.bindings;
        
        Fragment fragment = delegate.fragment;
        
      LiveData liveData = fragment.getViewLifecycleOwnerLiveData();
        CallbackAdapter callbackAdapter = new CallbackAdapter(delegate,13);
        // Observing with the fragment as the owner ties the subscription to the fragment's
        // lifecycle, so LiveData drops it once the fragment is destroyed.
        liveData.observe(fragment, new ObserverWrapper(5,callbackAdapter));

    }
}
