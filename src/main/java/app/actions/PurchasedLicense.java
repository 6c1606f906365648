/*
 * Event for a purchase, holding one value string in the ACTION category; equality and hash use
 * that string alone, so two purchases with the same value are equal.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a purchased license.
 */
public final class PurchasedLicense extends Action {
    /**
     * May be null; two nulls compare equal and null hashes to 0.
     */
    public final String value;

    public PurchasedLicense(String value) {
        super(EventCategory.ACTION);
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasedLicense)) {
            return false;
        }
        PurchasedLicense that = (PurchasedLicense) obj;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints as PurchasedLicense(value=...) with the string unchanged.
        return "PurchasedLicense(" + "value=" + value + ")";
    }
}
