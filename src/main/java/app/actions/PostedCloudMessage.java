/*
 * Event pairing a cloud messaging token with a device id, always in the ACTION category. Equality
 * needs both strings to match, and the hash combines them with the usual multiply-by-31 step, so
 * swapping the two values changes the hash.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a cloud message token posted with the device id.
 */
public final class PostedCloudMessage extends Action {
    public final String firebaseToken;
    public final String deviceId;

    public PostedCloudMessage(String firebaseToken, String deviceId) {
        super(EventCategory.ACTION);
        this.firebaseToken = firebaseToken;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostedCloudMessage)) {
            return false;
        }
        PostedCloudMessage that = (PostedCloudMessage) obj;
        // Null fields compare equal only to null.
        return Objects.equals(this.firebaseToken, that.firebaseToken) && Objects.equals(this.deviceId, that.deviceId);
    }

    @Override
    public final int hashCode() {
        // Token hash times 31 plus the device id's hash, wrapping on overflow. Example: a null
        // token and device id "a" give 0 × 31 + 97 = 97.
        int result = Objects.hashCode(firebaseToken);
        result = result * 31 + Objects.hashCode(deviceId);
        return result;
    }

    @Override
    public final String toString() {
        // Prints both fields, token first.
        return "PostedCloudMessage(" + "firebaseToken=" + firebaseToken + ", " + "deviceId=" + deviceId + ")";
    }
}
