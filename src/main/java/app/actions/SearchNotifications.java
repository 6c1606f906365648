/*
 * Immutable action carrying one search term, created under the ACTION category through the Action
 * constructor. Two instances are equal when their terms are equal, including when both terms are
 * null, and hashCode agrees with that.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a search in the notifications.
 */
public final class SearchNotifications extends Action {
    public final String searchTerm;

    public SearchNotifications(String searchTerm) {
        super(EventCategory.ACTION);
        this.searchTerm = searchTerm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchNotifications)) {
            return false;
        }
        SearchNotifications that = (SearchNotifications) obj;
        return Objects.equals(this.searchTerm, that.searchTerm);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null term, which matches equals treating two null terms
        // as equal.
        return Objects.hashCode(searchTerm);
    }

    @Override
    public final String toString() {
        return "SearchNotifications(" + "searchTerm=" + searchTerm + ")";
    }
}
