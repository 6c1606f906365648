/*
 * Tells the RecyclerView list differ when two ContactSearchState rows are the same contact and
 * when their shown content is unchanged. SelectCallersAdapter hands the shared INSTANCE to its
 * ListAdapter superclass.
 */
package app.blocking.ui3;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import app.hush.state.ContactSearchState;

public final class CallerDiffCallback extends ItemCallback {
    public static final CallerDiffCallback INSTANCE = new CallerDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object contactSearchState, Object contactSearchState2) {
        ContactSearchState oldItem = (ContactSearchState) contactSearchState;
        ContactSearchState newItem = (ContactSearchState) contactSearchState2;
        return G6.b_2.q(oldItem.contactPlus, newItem.contactPlus) && oldItem.blocked == newItem.blocked && G6.b_2.q(oldItem.appBlocking, newItem.appBlocking) && G6.b_2.q(oldItem.searchQuery, newItem.searchQuery);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object contactSearchState, Object contactSearchState2) {
        ContactSearchState oldItem = (ContactSearchState) contactSearchState;
        ContactSearchState newItem = (ContactSearchState) contactSearchState2;
        return G6.b_2.q(oldItem.contactPlus.contact.name, newItem.contactPlus.contact.name);
    }
}
