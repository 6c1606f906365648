/*
 * Event whose account count is stored as text, not as a number, always in the ACTION category.
 * Equality and hash follow that string alone.
 */
package app.actions;

import java.util.Objects;

/**
 * Action describing how many Google and Gmail accounts the device has.
 */
public final class NumberOfGoogleAccounts extends Action {
    /**
     * Any string is accepted, null included; two nulls compare equal and null hashes to 0.
     */
    public final String count;

    public NumberOfGoogleAccounts(String count) {
        super(EventCategory.ACTION);
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberOfGoogleAccounts)) {
            return false;
        }
        NumberOfGoogleAccounts that = (NumberOfGoogleAccounts) obj;
        return Objects.equals(this.count, that.count);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(count);
    }

    @Override
    public final String toString() {
        // Prints as NumberOfGoogleAccounts(count=...) with the text unchanged.
        return "NumberOfGoogleAccounts(" + "count=" + count + ")";
    }
}
