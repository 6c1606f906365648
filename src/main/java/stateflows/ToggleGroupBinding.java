/*
 * Builds a new MutableStateFlow seeded with the given value on each call, for Java callers.
 */
package stateflows;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ToggleGroupBinding {

    private ToggleGroupBinding() {
    }

    public static <T> MutableStateFlow<T> stateOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
