/*
 * Maps an upstream Preferences flow to one typed setting. Nothing runs until collect is called.
 * Each collect then wraps the downstream collector in a ValueCollector and subscribes to upstream
 * again.
 */
package app.flow;

import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Emits, for each Preferences snapshot of upstream, the value stored under key, or defaultValue
 * while nothing is stored there.
 */
public final class PrefValueFlow<T> implements Flow<T> {
    public final T defaultValue;
    public final Preferences.Key key;
    public final Flow upstream;

    public PrefValueFlow(Flow upstream, Preferences.Key key, T defaultValue) {
        this.upstream = upstream;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation) {
        // Returning upstream's result directly lets a suspension in the upstream collect travel
        // back to the caller.
        return this.upstream.collect(new ValueCollector(flowCollector), continuation);
    }

    final class ValueCollector implements FlowCollector<Object> {
        final FlowCollector downstream;

        ValueCollector(FlowCollector downstream) {
            this.downstream = downstream;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            // Preferences.get returns null when key is absent. A stored value is passed on as it
            // is, with no check against T.
            Object stored = ((Preferences) value).get(PrefValueFlow.this.key);
            // Example: with defaultValue false and no entry for key, downstream gets false; once
            // true is written, the next snapshot emits true. Equal values from consecutive
            // snapshots are each emitted again.
            return this.downstream.emit(stored != null ? stored : PrefValueFlow.this.defaultValue, continuation);
        }
    }
}
