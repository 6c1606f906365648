package app.ui;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.dispatch2.BaseFragment;

import app.dispatch3.LifecycleOwner;
import app.dispatch3.LiveData;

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
        // Throws if the owner is null.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        FragmentViewBindingDelegate delegate = this.bindings;
        
        BaseFragment fragment = delegate.fragment;
        
      LiveData liveData = fragment.viewLifecycleOwnerLiveData;
        CallbackAdapter callbackAdapter = new CallbackAdapter(delegate,13);
        // The fragment is the owner, so this subscription follows the fragment's lifecycle, not
        // any single view lifecycle.
        liveData.observe(fragment, new ObserverWrapper(5,callbackAdapter));

    }
}
