/*
 * Runnable that calls one of two static FirebaseInstallations methods with the stored instance and
 * forceRefresh flag, chosen by taskKind.
 */
package installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int taskKind;
    public final FirebaseInstallations firebaseInstallations;
    public final boolean forceRefresh;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.taskKind = i;
        this.firebaseInstallations = firebaseInstallations;
        this.forceRefresh = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // taskKind 0 runs c; every other value runs b.
        switch (this.taskKind) {
            case 0:
                FirebaseInstallations.c(this.firebaseInstallations, this.forceRefresh);
                return;
            default:
                FirebaseInstallations.b(this.firebaseInstallations, this.forceRefresh);
                return;
        }
    }
}
