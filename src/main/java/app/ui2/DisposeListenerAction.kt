/*
 * Callback that publishes each received value into a MediatorLiveData and detaches the source held
 * in a shared reference, then clears that reference. Which constructor is used fixes the order.
 * Callback-first detaches before publishing and skips removal when the reference is empty.
 * Store-first publishes first and then detaches.
 */
package app.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

internal class DisposeListenerAction : Function1<Any?, Unit> {
    private val mode: Int
    private val callback: Ref.ObjectRef<LiveData<Any?>?>
    private val store: MediatorLiveData<Any?>


    /**
     * Mode 0: the reference may be null when update runs, in which case only the value is
     * published.
     */
    public constructor(callback: Ref.ObjectRef<LiveData<Any?>?>, store: MediatorLiveData<Any?>) {
        this.mode = 0
        this.callback = callback
        this.store = store
    }

    /**
     * Mode 1: update dereferences callback.element with !!, so it must be set before any value
     * arrives or a NullPointerException is thrown.
     */
    public constructor(store: MediatorLiveData<Any?>, callback: Ref.ObjectRef<LiveData<Any?>?>) {
        this.mode = 1
        this.callback = callback
        this.store = store
    }

    /**
     * Sets the value with setValue, which LiveData only allows on the main thread.
     */
    public fun update(o: Any?) {
        when (mode) {
            0 -> {
                // Detach the previous source (if any) before publishing the value
                val sourceRef = this.callback
                val lifecyclestore = this.store;
                if (sourceRef.element != null) {
                    lifecyclestore.removeSource(sourceRef.element!!)
                    sourceRef.element = null;
                }
                lifecyclestore.value = o
            }
            else -> {
                // Publish the value first, then detach the source
                val lifecyclestore = this.store;
                val sourceRef = this.callback
                lifecyclestore.value = o
                lifecyclestore.removeSource(sourceRef.element!!)
                sourceRef.element = null;
            }
        }

    }

    override fun invoke(value: Any?) {
        return update(value)
    }
}
