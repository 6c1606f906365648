/*
 * Event holding the date check's answer as text rather than a boolean, always in the ACTION
 * category. Two instances are equal exactly when their strings are equal.
 */
package app.actions;

import java.util.Objects;

/**
 * Action telling whether the date used for the license check is correct.
 */
public final class IsDateForLicenseCorrect extends Action {
    /**
     * May be null; Objects.equals treats two nulls as equal, and Objects.hashCode gives 0.
     */
    public final String value;

    public IsDateForLicenseCorrect(String value) {
        super(EventCategory.ACTION);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsDateForLicenseCorrect)) {
            return false;
        }
        IsDateForLicenseCorrect that = (IsDateForLicenseCorrect) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints as IsDateForLicenseCorrect(value=...) with the string unchanged.
        return "IsDateForLicenseCorrect(" + "value=" + value + ")";
    }
}
