/*
 * Records a background deletion of old notifications as an ACTION event, keeping one storagePref
 * string that decides equality, hash and text form.
 */
package app.actions;

import app.actions.Action;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class DeletedOldNotificationsInBackground extends Action {
    public final String storagePref;

    /**
     * storagePref goes through G6.b_2.F under its own name before it is stored.
     */
    public DeletedOldNotificationsInBackground(String storagePref) {
        super(EventCategory.ACTION);
        G6.b_2.F(storagePref, "storagePref");
        this.storagePref = storagePref;
    }

    /**
     * The same instance returns true and a different type false; otherwise G6.b_2.q decides.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeletedOldNotificationsInBackground) {
                return G6.b_2.q(this.storagePref, ((DeletedOldNotificationsInBackground) obj).storagePref);
            }
            return false;
        }
        return true;
    }

    /**
     * Hash of storagePref, for example 97 for "a".
     */
    @Override
    public final int hashCode() {
        return this.storagePref.hashCode();
    }

    @Override
    public final String toString() {
        return f0_2.l(new StringBuilder("DeletedOldNotificationsInBackground(storagePref="), this.storagePref, ')');
    }
}
