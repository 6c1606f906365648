/*
 * Wraps one client health metrics store in a final field set once by the constructor.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class StoreRef {

    public final ClientHealthMetricsStore store;

    public StoreRef(ClientHealthMetricsStore store) {
        this.store = store;
    }
}
