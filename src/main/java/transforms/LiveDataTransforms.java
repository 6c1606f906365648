/*
 * Static Java entry point that turns a Kotlin Flow into LiveData through the lifecycle library's
 * asLiveData.
 */
package transforms;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

public final class LiveDataTransforms {

    private LiveDataTransforms() {
    }

    public static <T> LiveData<T> toLiveData(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
