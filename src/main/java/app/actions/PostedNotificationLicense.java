/*
 * Event for a posted license notification carrying two strings, always in the ACTION category. Two
 * events are equal only when both strings match, and the hash weights the first field by 31, so
 * the field order matters.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a posted license notification.
 */
public final class PostedNotificationLicense extends Action {
    public final String userAndState;
    public final String state;

    public PostedNotificationLicense(String userAndState, String state) {
        super(EventCategory.ACTION);
        this.userAndState = userAndState;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostedNotificationLicense)) {
            return false;
        }
        PostedNotificationLicense that = (PostedNotificationLicense) obj;
        // Null fields match only nulls.
        return Objects.equals(this.userAndState, that.userAndState) && Objects.equals(this.state, that.state);
    }

    @Override
    public final int hashCode() {
        // userAndState's hash times 31 plus state's hash, wrapping on overflow. Example: null and
        // "a" give 97, while "a" and null give 3007.
        int result = Objects.hashCode(userAndState);
        result = result * 31 + Objects.hashCode(state);
        return result;
    }

    @Override
    public final String toString() {
        // Prints both fields in declaration order.
        return "PostedNotificationLicense(" + "userAndState=" + userAndState + ", " + "state=" + state + ")";
    }
}
