/*
 * Event carrying one reason string, always in the ACTION category. Equality and hash depend on the
 * reason alone, so two events with the same reason are equal.
 */
package app.actions;

import java.util.Objects;

/**
 * Action giving the reason why no licenses were shown.
 */
public final class ReasonNoLicensesShown extends Action {
    /**
     * May be null; Objects.equals and Objects.hashCode handle it, and null hashes to 0.
     */
    public final String reason;

    public ReasonNoLicensesShown(String reason) {
        super(EventCategory.ACTION);
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonNoLicensesShown)) {
            return false;
        }
        ReasonNoLicensesShown that = (ReasonNoLicensesShown) obj;
        return Objects.equals(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(reason);
    }

    @Override
    public final String toString() {
        // Prints as, for example, ReasonNoLicensesShown(reason=offline).
        return "ReasonNoLicensesShown(" + "reason=" + reason + ")";
    }
}
