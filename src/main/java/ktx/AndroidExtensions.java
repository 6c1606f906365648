/*
 * Exposes two Kotlin extensions to Java: the coroutine scope tied to a lifecycle owner, which is
 * cancelled when the owner is destroyed, and the navigation controller that hosts a fragment.
 */
package ktx;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class AndroidExtensions {

    private AndroidExtensions() {
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Throws IllegalStateException when the fragment is not inside a navigation host.
     */
    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
