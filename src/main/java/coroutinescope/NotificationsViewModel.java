/*
 * b turns a Flow into LiveData with asLiveData: the flow is collected while observed and stopped a
 * short timeout after observers leave.
 */
package coroutinescope;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

public final class NotificationsViewModel {

    private NotificationsViewModel() {
    }

    public static <T> LiveData<T> b(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
