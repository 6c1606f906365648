/*
 * Returns the Hilt component of one service through ServiceComponentManager; generatedComponent
 * and b give the same result.
 */
package r6;

import android.app.Service;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public final class k_2 implements GeneratedComponentManager<Object> {
    private final ServiceComponentManager manager;

    public k_2(Service service) {
        this.manager = new ServiceComponentManager(service);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }

    public Object b() {
        return manager.generatedComponent();
    }
}
