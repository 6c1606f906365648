/*
 * Shared LicenseScreenState marker with no fields. equals accepts any IsUserRetry, and hashCode
 * returns one fixed constant, so equal objects hash alike.
 */
package app.hush.state;

public final class IsUserRetry extends LicenseScreenState {
    public static final IsUserRetry instance = new IsUserRetry();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IsUserRetry)) {
            return false;
        }
        IsUserRetry other = (IsUserRetry) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2135580631;
    }

    @Override
    public final String toString() {
        return "IsUserRetry";
    }
}
