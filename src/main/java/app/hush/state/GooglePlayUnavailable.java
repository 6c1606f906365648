package app.hush.state;

/**
 * Marker state for a device without Google Play, where no purchase can be made.
 */
public final class GooglePlayUnavailable extends LicenseScreenState {
    public static final GooglePlayUnavailable instance = new GooglePlayUnavailable();

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof GooglePlayUnavailable;
    }

    @Override
    public final int hashCode() {
        return 1526470211;
    }

    @Override
    public final String toString() {
        return "GooglePlayUnavailable";
    }
}
