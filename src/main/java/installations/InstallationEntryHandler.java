/*
 * InstallationStateHandler that reports an entry's installation id to its ReportCallback once the
 * entry is unregistered, registered or errored. It declines every exception.
 */
package installations;

import transportcallbacks.ReportCallback;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class InstallationEntryHandler implements InstallationStateHandler {
    public final ReportCallback store;

    public InstallationEntryHandler(ReportCallback reportCallback) {
        this.store = reportCallback;
    }

    @Override
    public final boolean handleException(Exception exc) {
        // Always false, so exceptions are never taken up here.
        return false;
    }

    @Override
    public final boolean handleEntry(PersistedInstallationEntry persistedInstallationEntry) {
        // Any other state returns false and reports nothing; only the three listed states reach
        // the callback.
        if (!persistedInstallationEntry.isUnregistered() && !persistedInstallationEntry.isRegistered() && !persistedInstallationEntry.isErrored()) {
            return false;
        }
        this.store.d(persistedInstallationEntry.getFirebaseInstallationId());
        return true;
    }
}
