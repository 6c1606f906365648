package app.hush.transfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.crypto.tink.shaded.protobuf.f0_2

// Supplies the activity's view model store, its default factory, or the fragment itself, chosen by type.
class OwnerProvider(
    private val type: Int,
    private val fragment: Fragment
) : () -> Any? {

    /**
     * Each odd code up to 27, plus 0, gives the store; 1 and each even code from 4 to 28 give the
     * factory; 2, 5 and 6 give the fragment; any other code falls back to the store.
     */
    override fun invoke(): Any? {
        return when(type) {
            0, 3, 7, 9, 11, 13, 15, 17, 19, 21, 23, 25, 27 -> viewModelStore()
            1, 4, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> defaultFactory()
            2, 5, 6 -> this.fragment
            else -> viewModelStore();
        }
    }

    fun defaultFactory() : ViewModelProvider.Factory {
        // f0_2.s gets the fragment and a string naming the activity's default view model factory;
        // its result is returned as the factory.
        val factory = f0_2.s(fragment, "requireActivity().defaultViewModelProviderFactory");
        return factory
    }

    fun viewModelStore() : ViewModelStore {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val store = fragment.requireActivity().viewModelStore;
        return store
    }
}
