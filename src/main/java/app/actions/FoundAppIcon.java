/*
 * Records an app-icon lookup as an ACTION event of two strings, foundIcon and gotBadgedIcon, which
 * equals, hashCode and toString use in that order.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class FoundAppIcon extends Action {
    public final String foundIcon;
    public final String gotBadgedIcon;

    /**
     * Neither string goes through G6.b_2.F here; both are stored as given.
     */
    public FoundAppIcon(String foundIcon, String gotBadgedIcon) {
        super(EventCategory.ACTION);
        this.foundIcon = foundIcon;
        this.gotBadgedIcon = gotBadgedIcon;
    }

    /**
     * Identity, then type, then foundIcon and gotBadgedIcon through G6.b_2.q, stopping at the
     * first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FoundAppIcon) {
                FoundAppIcon foundAppIcon = (FoundAppIcon) obj;
                if (G6.b_2.q(this.foundIcon, foundAppIcon.foundIcon)) {
                    if (G6.b_2.q(this.gotBadgedIcon, foundAppIcon.gotBadgedIcon)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * 31 times foundIcon's hash plus gotBadgedIcon's hash; for "a" and "b" that is 97 * 31 + 98 =
     * 3105, while the swapped pair gives 98 * 31 + 97 = 3135.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.foundIcon.hashCode() * 31;
        return this.gotBadgedIcon.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("FoundAppIcon(foundIcon=").append(this.foundIcon).append(", gotBadgedIcon="),
                this.gotBadgedIcon, ')');
    }
}
