/*
 * Event recording the SIM lookup result for call screening as a string rather than a boolean,
 * always in the ACTION category. Equality and hash use that string only.
 */
package app.actions;

import java.util.Objects;

/**
 * Action telling whether the ringing SIM card was found while screening a call.
 */
public final class IsSimCardFoundForScreeningV2 extends Action {
    /**
     * May be null; Objects.equals and Objects.hashCode handle it, and null hashes to 0.
     */
    public final String value;

    public IsSimCardFoundForScreeningV2(String value) {
        super(EventCategory.ACTION);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsSimCardFoundForScreeningV2)) {
            return false;
        }
        IsSimCardFoundForScreeningV2 that = (IsSimCardFoundForScreeningV2) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints as IsSimCardFoundForScreeningV2(value=...) with the text as stored.
        return "IsSimCardFoundForScreeningV2(" + "value=" + value + ")";
    }
}
