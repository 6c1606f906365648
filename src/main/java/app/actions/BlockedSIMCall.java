/*
 * Marks a blocked SIM call as an ACTION event that takes no arguments and stores "-" as its call.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class BlockedSIMCall extends Action {
    public final String call;

    /**
     * Because call is fixed to "-", every instance hashes to 45, the hash of "-".
     */
    public BlockedSIMCall() {
        super(EventCategory.ACTION);
        this.call = "-";
    }

    /**
     * The && stops before the cast when obj is another type.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof BlockedSIMCall) && G6.b_2.q(this.call, ((BlockedSIMCall) obj).call)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.call.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("BlockedSIMCall(call="), this.call, ')');
    }
}
