package r6;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface e_2 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
