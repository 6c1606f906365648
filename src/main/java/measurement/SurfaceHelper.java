/*
 * Provides small static helpers that use newer platform types. They create a SurfaceSyncGroup with
 * a fixed name, call the DeletionRequest.Builder constructor, provide two empty hooks, and set a
 * SurfaceView's surface lifecycle. MeasurementApiWrapper calls the builder helper and both hooks.
 */
package measurement;

import android.adservices.measurement.DeletionRequest;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public abstract class SurfaceHelper {
    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static void createDeletionRequestBuilder() {
        new DeletionRequest.Builder();
    }

    // Intentionally empty.
    public static void webSourceNoOp() {
    }

    // Intentionally empty.
    public static void webTriggerNoOp() {
    }

    public static void enableSurfaceLifecycle(SurfaceView surfaceView) {
        // 2 = SurfaceView.SURFACE_LIFECYCLE_FOLLOWS_ATTACHMENT
        surfaceView.setSurfaceLifecycle(2);
    }
}
