/*
 * Immutable action carrying one string value for a license restore attempt, created under the
 * ACTION category. It never equals a UserLicenseRestoredFailed holding the same value, because
 * equals first checks the type. The value comparison that follows accepts nulls.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for an attempt to restore a license.
 */
public final class UserLicenseRestoreAttempt extends Action {
    public final String value;

    public UserLicenseRestoreAttempt(String value) {
        super(EventCategory.ACTION);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLicenseRestoreAttempt)) {
            return false;
        }
        UserLicenseRestoreAttempt that = (UserLicenseRestoreAttempt) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return "UserLicenseRestoreAttempt(" + "value=" + value + ")";
    }
}
