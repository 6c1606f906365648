/*
 * Immutable menu entry pairing an int icon and a title with its MoreAction; all three fields
 * decide equality, hashing and the printed text.
 */
package app.hush.state;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class MoreItem {
    public final int icon;
    public final String title;
    /**
     * Compared with == in equals because each enum constant exists once; hashCode calls it
     * directly, so it must be non-null.
     */
    public final MoreAction type;

    public MoreItem(int icon, String title, MoreAction type) {
        b_2.F(type, "type");
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoreItem)) {
            return false;
        } else {
            MoreItem that = (MoreItem) other;
            if (this.icon != that.icon) {
                return false;
            } else if (!b_2.q(this.title, that.title)) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        // icon seeds the hash times 31, then title and type follow, in the order equals checks
        // them.
        int hash = f0_2.c(this.title, Integer.hashCode(this.icon) * 31, 31);
        return this.type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MoreItem(icon=" + this.icon + ", title=" + this.title + ", type=" + this.type + ")";
    }
}
