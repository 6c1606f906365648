/*
 * Pairs an event store with a work scheduler in two final public fields, both fixed once when the
 * constructor runs.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class CleanupTask {

    public final EventStore store;
    public final WorkScheduler scheduler;

    public CleanupTask(EventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
