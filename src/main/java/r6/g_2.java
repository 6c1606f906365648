/*
 * Component manager that delegates to Hilt's fragment or application manager, chosen by the
 * constructor that ran. Both generatedComponent and b return that manager's component.
 */
package r6;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class g_2 implements GeneratedComponentManager<Object> {
    private final GeneratedComponentManager<Object> manager;

    public g_2(Fragment fragment) {
        this.manager = new FragmentComponentManager(fragment);
    }

    public g_2(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    /**
     * Unwraps context wrappers until it reaches the hosting activity, in the same way Hilt's
     * fragment manager does.
     */
    public static Context c(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public Object b() {
        return manager.generatedComponent();
    }
}
