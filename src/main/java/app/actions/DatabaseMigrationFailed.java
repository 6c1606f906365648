/*
 * Reports a failed database migration as an ACTION event carrying one userAndVersion string, which
 * alone sets equality, hash and printed form.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class DatabaseMigrationFailed extends Action {
    public final String userAndVersion;

    public DatabaseMigrationFailed(String userAndVersion) {
        super(EventCategory.ACTION);
        G6.b_2.F(userAndVersion, "userAndVersion");
        this.userAndVersion = userAndVersion;
    }

    /**
     * The same instance is equal at once; another DatabaseMigrationFailed is equal exactly when
     * G6.b_2.q accepts the two strings.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DatabaseMigrationFailed) {
                return G6.b_2.q(this.userAndVersion, ((DatabaseMigrationFailed) obj).userAndVersion);
            }
            return false;
        }
        return true;
    }

    /**
     * Hash of userAndVersion; "a" gives 97.
     */
    @Override
    public final int hashCode() {
        return this.userAndVersion.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("DatabaseMigrationFailed(userAndVersion="), this.userAndVersion, ')');
    }
}
