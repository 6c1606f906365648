/*
 * Lazily creates and caches a ViewBinding for a fragment's view. The constructor registers
 * FragmentCreateObserver on the fragment lifecycle. Property reads go through getValue to
 * getBinding, which returns the cached binding or builds one with bindingFactory from the current
 * view. LifecycleDestroyObserver with kind 0 clears the cache, so the next read binds the new
 * view.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle.State;

import app.http.Intrinsics;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import kotlin.properties.ReadOnlyProperty;

import androidx.viewbinding.ViewBinding;

/**
 * A property delegate to access a {@link BaseFragment} View Binding
 * from {@link BaseFragment#getViewLifecycleOwner}.
 */
public final class FragmentViewBindingDelegate implements ReadOnlyProperty {
    public final Fragment fragment;
    public final Function1 bindingFactory;
    /**
     * Null until the first successful getBinding, and set back to null by LifecycleDestroyObserver
     * kind 0.
     */
    public ViewBinding cachedBinding;

    public FragmentViewBindingDelegate(Fragment fragment, Function1 bindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");


        this.fragment = fragment;
        this.bindingFactory = bindingFactory;

      androidx.lifecycle.Lifecycle lifecycle =  fragment.getLifecycle();
        FragmentCreateObserver observer = new FragmentCreateObserver(this);
        lifecycle.addObserver(observer);
    }


    @Override
    public final Object getValue(Object object, KProperty fragmentProperties) {
        return this.getBinding((Fragment) object, fragmentProperties);
    }


    public final ViewBinding getBinding(Fragment thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        ViewBinding binding = this.cachedBinding;
        if (binding != null) {
            return binding;
        } else {
            // getViewLifecycleOwner throws IllegalStateException while the fragment has no view,
            // so a first read before the view exists fails here.
            LifecycleOwner fragmentContext = this.fragment.getViewLifecycleOwner();
            State state = fragmentContext.getLifecycle().getCurrentState();

            // isAtLeast(INITIALIZED) is false only for DESTROYED, so only a destroyed view
            // lifecycle is rejected.
            if (!state.isAtLeast(State.INITIALIZED)) {
                throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
            } else {
               // The view is taken from thisRef, the object the property is read on, not from the
               // stored fragment.
               View view = thisRef.getView();

                ViewBinding binding1  = (ViewBinding) this.bindingFactory.invoke(view);
                this.cachedBinding = binding1;
                return this.cachedBinding;

            }
        }
    }
}
