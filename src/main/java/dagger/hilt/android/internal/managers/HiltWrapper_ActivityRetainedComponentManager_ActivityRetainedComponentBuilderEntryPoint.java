package dagger.hilt.android.internal.managers;

/** Public view of the entry point, for the singleton component outside this package. */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
        extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
