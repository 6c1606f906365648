/*
 * Names the screen being closed, as an ACTION event holding one screenClass string.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class CloseScreen extends Action {
    public final String screenClass;

    public CloseScreen(String screenClass) {
        super(EventCategory.ACTION);
        G6.b_2.F(screenClass, "screenClass");
        this.screenClass = screenClass;
    }

    /**
     * Uses early returns: identity gives true, a foreign type gives false, and only then are the
     * two screenClass strings passed to G6.b_2.q.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseScreen)) {
            return false;
        }
        return G6.b_2.q(this.screenClass, ((CloseScreen) obj).screenClass);
    }

    /**
     * Hash of screenClass, 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.screenClass.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("CloseScreen(screenClass="), this.screenClass, ')');
    }
}
