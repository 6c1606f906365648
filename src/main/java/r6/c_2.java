package r6;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface c_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
