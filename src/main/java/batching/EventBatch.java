/*
 * Base class for a batch of events from one source. The events list starts empty and stays
 * mutable. cutoff starts at Long.MIN_VALUE + 1, and each subclass defines emit.
 */
package batching;

import java.util.ArrayList;
import java.util.List;

public abstract class EventBatch {

    public final Object source;
    public final List<BatchedEvent> events = new ArrayList<>();
    public long cutoff = -9223372036854775807L;

    protected EventBatch(Object source) {
        this.source = source;
    }

    public abstract void emit(BatchedEvent event);
}
