/*
 * A datatransport critical section returning Object, run under a synchronization guard.
 */
package synchronization;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface Task extends SynchronizationGuard.CriticalSection<Object> {
}
