/*
 * Single shared LicenseScreenState marker with no fields. Any two InPurchaseFlow objects count as
 * equal and share one fixed hash.
 */
package app.hush.state;

public final class InPurchaseFlow extends LicenseScreenState {
    public static final InPurchaseFlow instance = new InPurchaseFlow();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InPurchaseFlow)) {
            return false;
        }
        InPurchaseFlow other = (InPurchaseFlow) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 432053456;
    }

    @Override
    public final String toString() {
        return "InPurchaseFlow";
    }
}
