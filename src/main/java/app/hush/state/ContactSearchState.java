/*
 * Holds one search result: a ContactPlus, whether it is blocked, its app-blocking settings and the
 * query string. It overrides neither equals nor hashCode, so two instances compare only by
 * identity.
 */
package app.hush.state;

import com.notification.hush.models.AdvancedAppBlocking;

import G6.b_2;

public final class ContactSearchState {
    public final ContactPlus contactPlus;
    public final boolean blocked;
    public final AdvancedAppBlocking appBlocking;
    public final String searchQuery;

    public ContactSearchState(ContactPlus contactPlus, boolean blocked, AdvancedAppBlocking appBlocking, String searchQuery) {
        b_2.F(contactPlus, "contactPlus");
        b_2.F(searchQuery, "searchQuery");
        this.contactPlus = contactPlus;
        this.blocked = blocked;
        this.appBlocking = appBlocking;
        this.searchQuery = searchQuery;
    }
}
