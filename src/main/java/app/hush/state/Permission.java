/*
 * Immutable permission row with its PermissionType, two int values for title and icon, and whether
 * it is granted; all four fields decide equality, hashing and the printed text.
 */
package app.hush.state;

import G6.b_2;
import util.LayoutInflaters;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class Permission {
    public final PermissionType type;
    public final int title;
    public final int icon;
    /**
     * Final like the other fields, so a change in grant status needs a new Permission. Two rows
     * with the same type, title and icon but different granted values are not equal.
     */
    public final boolean granted;

    public Permission(PermissionType type, int title, int icon, boolean granted) {
        b_2.F(type, "type");
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.granted = granted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Permission)) {
            return false;
        } else {
            Permission that = (Permission) other;
            if (this.type != that.type) {
                return false;
            } else if (this.title != that.title) {
                return false;
            } else if (this.icon != that.icon) {
                return false;
            } else {
                return this.granted == that.granted;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = f0_2.A(this.title, this.type.hashCode() * 31, 31);
        hash = f0_2.A(this.icon, hash, 31);
        // Boolean.hashCode adds 1231 for true or 1237 for false. It comes after type, title and
        // icon, in the order equals compares them.
        return Boolean.hashCode(this.granted) + hash;
    }

    @Override
    public final String toString() {
        return LayoutInflaters.appendBooleanAndClose(new StringBuilder("Permission(type=").append(this.type)
                .append(", title=").append(this.title).append(", icon=").append(this.icon)
                .append(", granted="), this.granted, ')');
    }
}
