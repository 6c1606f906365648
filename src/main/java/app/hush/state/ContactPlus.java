/*
 * Immutable record pairing a Contact with its lookup key, id, favourite flag, groups, deleted flag
 * and an index string. equals checks all seven fields in declaration order, and hashCode takes
 * them in that same order with the literal 31, so a new field must be added to both. copy rebuilds
 * an instance that keeps every field except index. The mask constructor lets callers take defaults
 * for the last two fields.
 */
package app.hush.state;

import com.notification.hush.models.Contact;

import java.util.List;

import G6.b_2;
import util.LayoutInflaters;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class ContactPlus {
    public final Contact contact;
    public final String lookupKey;
    public final long id;
    public final boolean isFavorite;
    /**
     * Raw List with no element type; the constructor stores the caller's list as given, so the
     * instance shares it.
     */
    public final List groups;
    public final boolean isDeleted;
    public final String index;

    public ContactPlus(Contact contact, String lookupKey, long id, boolean isFavorite, List groups, boolean isDeleted, String index) {
        b_2.F(contact, "contact");
        b_2.F(index, "index");
        this.contact = contact;
        this.lookupKey = lookupKey;
        this.id = id;
        this.isFavorite = isFavorite;
        this.groups = groups;
        this.isDeleted = isDeleted;
        this.index = index;
    }

    // Bit 0x20 of defaultsMask defaults isDeleted to false, bit 0x40 defaults index to "".
    public ContactPlus(Contact contact, String lookupKey, long id, boolean isFavorite, List groups, boolean isDeleted, String index, int defaultsMask) {
        // Only bits 0x20 and 0x40 are read, and other bits are ignored. With mask 96 both fields
        // take their defaults. With mask 32 only isDeleted is forced to false and the given index
        // is kept. With mask 0 every argument passes through.
        this(contact, lookupKey, id, isFavorite, groups, (defaultsMask & 32) != 0 ? false : isDeleted, (defaultsMask & 64) != 0 ? "" : index);
    }

    /**
     * Returns a new instance with every field of source except index, which is replaced by the
     * argument; source is left unchanged and shares its groups list with the result.
     */
    public static ContactPlus copy(ContactPlus source, String index) {
        Contact contact = source.contact;
        String lookupKey = source.lookupKey;
        long id = source.id;
        boolean isFavorite = source.isFavorite;
        List groups = source.groups;
        boolean isDeleted = source.isDeleted;
        b_2.F(contact, "contact");
        b_2.F(index, "index");
        return new ContactPlus(contact, lookupKey, id, isFavorite, groups, isDeleted, index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContactPlus)) {
            return false;
        } else {
            ContactPlus that = (ContactPlus) other;
            if (!b_2.q(this.contact, that.contact)) {
                return false;
            } else if (!b_2.q(this.lookupKey, that.lookupKey)) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (this.isFavorite != that.isFavorite) {
                return false;
            } else if (!b_2.q(this.groups, that.groups)) {
                return false;
            } else if (this.isDeleted != that.isDeleted) {
                return false;
            } else {
                return b_2.q(this.index, that.index);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the order equals compares them, starting from
        // contact.hashCode() times 31; contact and index are called directly, so both must be
        // non-null here.
        int hash = f0_2.c(this.lookupKey, this.contact.hashCode() * 31, 31);
        hash = (Long.hashCode(this.id) + hash) * 31;
        hash = f0_2.d(this.isFavorite, hash, 31);
        hash = LayoutInflaters.hashListInto(this.groups, hash, 31);
        hash = f0_2.d(this.isDeleted, hash, 31);
        return this.index.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("ContactPlus(contact=").append(this.contact)
                .append(", lookupKey=").append(this.lookupKey).append(", id=").append(this.id)
                .append(", isFavorite=").append(this.isFavorite).append(", groups=").append(this.groups)
                .append(", isDeleted=").append(this.isDeleted).append(", index="), this.index, ')');
    }
}
