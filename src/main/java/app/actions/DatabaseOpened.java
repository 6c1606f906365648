/*
 * Reports that the database was opened, as an ACTION event holding one userAndVersion string.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class DatabaseOpened extends Action {
    public final String userAndVersion;

    /**
     * userAndVersion is passed to G6.b_2.F with its field name before it is kept.
     */
    public DatabaseOpened(String userAndVersion) {
        super(EventCategory.ACTION);
        G6.b_2.F(userAndVersion, "userAndVersion");
        this.userAndVersion = userAndVersion;
    }

    /**
     * Identity, then type, then G6.b_2.q on the two strings; the instanceof test keeps this from
     * equalling a DatabaseMigrationFailed with the same string.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DatabaseOpened) {
                return G6.b_2.q(this.userAndVersion, ((DatabaseOpened) obj).userAndVersion);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.userAndVersion.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("DatabaseOpened(userAndVersion="), this.userAndVersion, ')');
    }
}
