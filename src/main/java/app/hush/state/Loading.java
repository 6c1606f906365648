/*
 * Shared LicenseScreenState marker with no fields; every Loading equals every other and hashes to
 * the same constant.
 */
package app.hush.state;

public final class Loading extends LicenseScreenState {
    public static final Loading instance = new Loading();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading)) {
            return false;
        }
        Loading other = (Loading) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1873400704;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
