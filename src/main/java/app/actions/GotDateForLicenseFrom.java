/*
 * Event carrying the date source as a single string, always in the ACTION category. Equality and
 * hash depend on that string alone, so two events with the same source are equal.
 */
package app.actions;

import java.util.Objects;

/**
 * Action naming the source of the date used for the license check.
 */
public final class GotDateForLicenseFrom extends Action {
    /**
     * May be null; two null values compare equal and hash to 0.
     */
    public final String value;

    public GotDateForLicenseFrom(String value) {
        super(EventCategory.ACTION);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GotDateForLicenseFrom)) {
            return false;
        }
        GotDateForLicenseFrom that = (GotDateForLicenseFrom) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints as GotDateForLicenseFrom(value=...) with the string as stored.
        return "GotDateForLicenseFrom(" + "value=" + value + ")";
    }
}
