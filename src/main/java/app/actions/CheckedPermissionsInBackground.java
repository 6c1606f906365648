/*
 * Records whether a background check found all permissions, as an ACTION event whose only data is
 * one boolean.
 */
package app.actions;

import app.actions.Action;
import util.LayoutInflaters;

public final class CheckedPermissionsInBackground extends Action {
    public final boolean hasAllPermissions;

    public CheckedPermissionsInBackground(boolean hasAllPermissions) {
        super(EventCategory.ACTION);
        this.hasAllPermissions = hasAllPermissions;
    }

    /**
     * Compares the flags with == because the field is a primitive, so no helper is needed.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CheckedPermissionsInBackground) {
                return this.hasAllPermissions == ((CheckedPermissionsInBackground) obj).hasAllPermissions;
            }
            return false;
        }
        return true;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
     * differently.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasAllPermissions);
    }

    @Override
    public final String toString() {
        return LayoutInflaters.s(new StringBuilder("CheckedPermissionsInBackground(hasAllPermissions="), this.hasAllPermissions, ')');
    }
}
