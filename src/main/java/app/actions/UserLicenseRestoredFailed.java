/*
 * Immutable action carrying one string value for a failed license restore, created under the
 * ACTION category. Its equals and hashCode use only that value and accept null. toString prints
 * the value unchanged inside the class name.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a failed license restore.
 */
public final class UserLicenseRestoredFailed extends Action {
    public final String value;

    public UserLicenseRestoredFailed(String value) {
        super(EventCategory.ACTION);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLicenseRestoredFailed)) {
            return false;
        }
        UserLicenseRestoredFailed that = (UserLicenseRestoredFailed) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        return "UserLicenseRestoredFailed(" + "value=" + value + ")";
    }
}
