/*
 * Carries one appNotification string as an ACTION event, with equality, hash and text form built
 * from that string alone.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class BlockedNotification extends Action {
    public final String appNotification;

    public BlockedNotification(String appNotification) {
        super(EventCategory.ACTION);
        G6.b_2.F(appNotification, "appNotification");
        this.appNotification = appNotification;
    }

    /**
     * Returns true for the same instance; a different type returns false before any cast, so the
     * cast below cannot fail.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlockedNotification)) {
                return false;
            }
            BlockedNotification blockedNotification = (BlockedNotification) obj;
            if (!G6.b_2.q(this.appNotification, blockedNotification.appNotification)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the string's hash directly; for "a" this is 97.
     */
    @Override
    public final int hashCode() {
        return this.appNotification.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("BlockedNotification(appNotification="), this.appNotification, ')');
    }
}
