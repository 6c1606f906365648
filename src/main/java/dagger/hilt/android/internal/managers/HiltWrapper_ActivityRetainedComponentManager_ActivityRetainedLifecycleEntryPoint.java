package dagger.hilt.android.internal.managers;

/** Public view of the entry point, for the activity-retained component outside this package. */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
        extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
}
