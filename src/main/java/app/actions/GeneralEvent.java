/*
 * Carries one free-form event string as an ACTION event, with equality, hash and text form keyed
 * on it.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class GeneralEvent extends Action {
    public final String event;

    /**
     * event is stored as given, with no G6.b_2.F call.
     */
    public GeneralEvent(String event) {
        super(EventCategory.ACTION);
        this.event = event;
    }

    /**
     * Identity, then type, then G6.b_2.q on both event strings.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GeneralEvent) {
                return G6.b_2.q(this.event, ((GeneralEvent) obj).event);
            }
            return false;
        }
        return true;
    }

    /**
     * Hash of event, 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("GeneralEvent(event="), this.event, ')');
    }
}
