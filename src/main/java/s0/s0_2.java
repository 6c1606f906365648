package s0;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;
import java.util.UUID;

public final class s0_2 {
    private s0_2() {
    }

    public static NavBackStackEntry l(Context context, NavDestination destination, Bundle arguments,
            Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
        return NavBackStackEntry.Companion.create(context, destination, arguments, hostLifecycleState,
                viewModelStoreProvider, UUID.randomUUID().toString(), null);
    }
}
