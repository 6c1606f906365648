/*
 * Contract for reacting to a persisted installation entry or to an exception, each answering with
 * a boolean.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationStateHandler {
    boolean handleException(Exception exc);

    boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry);
}
