package app.blocking.ui3;

import F1.u_2;

import app.hush.state.ContactSearchState;

public final class CallerDiffCallback extends u_2 {
    public static final CallerDiffCallback INSTANCE = new CallerDiffCallback();

    @Override // F1.u_2
    public final boolean a(Object contactSearchState, Object contactSearchState2) {
        ContactSearchState oldItem = (ContactSearchState) contactSearchState;
        ContactSearchState newItem = (ContactSearchState) contactSearchState2;
        // Contents match only when contact, blocked flag, app blocking and search query all match,
        // so a changed query rebinds the row and refreshes its highlighting.
        return G6.b_2.q(oldItem.contactPlus, newItem.contactPlus) && oldItem.blocked == newItem.blocked && G6.b_2.q(oldItem.appBlocking, newItem.appBlocking) && G6.b_2.q(oldItem.searchQuery, newItem.searchQuery);
    }

    @Override // F1.u_2
    public final boolean b(Object contactSearchState, Object contactSearchState2) {
        ContactSearchState oldItem = (ContactSearchState) contactSearchState;
        ContactSearchState newItem = (ContactSearchState) contactSearchState2;
        // Rows are matched by contact name alone, so two contacts with the same name count as the
        // same row.
        return G6.b_2.q(oldItem.contactPlus.contact.name, newItem.contactPlus.contact.name);
    }
}
