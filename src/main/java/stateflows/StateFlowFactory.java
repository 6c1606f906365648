/*
 * Creates a MutableStateFlow holding the given starting value, so Java callers need not call the
 * Kotlin factory directly.
 */
package stateflows;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowFactory {

    private StateFlowFactory() {
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
