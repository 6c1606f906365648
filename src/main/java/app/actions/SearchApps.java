/*
 * Event carrying the search text in the ACTION category; two searches are equal exactly when their
 * terms are equal, case included.
 */
package app.actions;

import java.util.Objects;

/**
 * Action for a search in the app list.
 */
public final class SearchApps extends Action {
    /**
     * Stored as given; a null term is allowed and hashes to 0.
     */
    public final String searchTerm;

    public SearchApps(String searchTerm) {
        super(EventCategory.ACTION);
        this.searchTerm = searchTerm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchApps)) {
            return false;
        }
        SearchApps that = (SearchApps) obj;
        return Objects.equals(this.searchTerm, that.searchTerm);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(searchTerm);
    }

    @Override
    public final String toString() {
        // Prints the term as stored, for example SearchApps(searchTerm=mail).
        return "SearchApps(" + "searchTerm=" + searchTerm + ")";
    }
}
