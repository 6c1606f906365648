/*
 * Supplies the row comparison rules for the callers list: a single shared instance compares two
 * ContactPlus entries, whole entry for content and only their contact field for identity.
 */
package app.callers.ui;

import app.hush.state.ContactPlus;

public final class ContactDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ContactDiffCallback INSTANCE = new ContactDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return G6.b_2.q((ContactPlus) obj, (ContactPlus) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ContactPlus oldItem = (ContactPlus) obj;
        ContactPlus newItem = (ContactPlus) obj2;
        return G6.b_2.q(oldItem.contact, newItem.contact);
    }
}
