/*
 * Immutable entry pairing three int values with a SupportIssueType; all four fields decide
 * equality, hashing and the printed text.
 */
package app.hush.state;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class ContactUsItem {
    public final int icon;
    public final int title;
    public final int subTitle;
    /**
     * Compared with == in equals, which works because each enum constant exists only once.
     */
    public final SupportIssueType type;

    public ContactUsItem(int icon, int title, int subTitle, SupportIssueType type) {
        b_2.F(type, "type");
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactUsItem)) {
            return false;
        } else {
            ContactUsItem that = (ContactUsItem) other;
            if (this.icon != that.icon) {
                return false;
            } else if (this.title != that.title) {
                return false;
            } else if (this.subTitle != that.subTitle) {
                return false;
            } else {
                return this.type == that.type;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from icon times 31, then adds title, subTitle and type in the order
        // equals checks them; type is called directly, so it must be non-null.
        int hash = f0_2.A(this.title, Integer.hashCode(this.icon) * 31, 31);
        hash = f0_2.A(this.subTitle, hash, 31);
        return this.type.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ContactUsItem(icon=" + this.icon + ", title=" + this.title + ", subTitle=" + this.subTitle + ", type=" + this.type + ")";
    }
}
