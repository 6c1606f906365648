/*
 * Creates a fragment's view binding on first read, caches it, and drops it when the view lifecycle
 * is destroyed so the next view gets a new binding. The constructor observes the fragment
 * lifecycle, and on create it watches each new view lifecycle owner. For each owner it adds a
 * destroy observer that clears the cache.
 */
package com.notification.hush.misc

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) {
    /**
     * Null before the first read and again after each view's onDestroy.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner: LifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (binding != null) {
            return binding!!
        }

        val viewLifecycleOwner = fragment.viewLifecycleOwner
        // Every state but DESTROYED is at least INITIALIZED, so this throws only for a destroyed
        // view lifecycle.
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException(
                "Should not attempt to get bindings " +
                        "when Fragment views are destroyed."
            )
        }
        val view = thisRef.requireView()
        // The binding is built from the current root view and reused until the next onDestroy.
        binding = viewBindingFactory(view)
        return binding!!
    }
}
