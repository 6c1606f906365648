/*
 * Holds the list of apps for an app list together with the current search filter state, as an
 * immutable value whose equality and hash cover both fields. apps may be null, while searchState
 * is passed to G6.b_2.F before being stored. toString prints only the list size and a short name
 * for the filter subtype.
 */
package app.hush.state;

import java.util.List;

public final class AppListState {

    /**
     * Raw List that may be null; a null list hashes as 0 and prints as null.
     */
    public final List apps;
    public final AppListFilter searchState;

    public AppListState(List apps, AppListFilter searchState) {
        G6.b_2.F(searchState, "searchState");
        this.apps = apps;
        this.searchState = searchState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppListState)) {
            return false;
        }
        AppListState other = (AppListState) o;
        List apps = other.apps;
        if (!G6.b_2.q(this.apps, apps)) {
            return false;
        }
        if (!G6.b_2.q(this.searchState, other.searchState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List apps = this.apps;
        // The hash is the apps hash (0 when null) times 31, plus the filter hash. With a null list
        // it reduces to searchState.hashCode().
        int hash = (apps == null ? 0 : apps.hashCode()) * 31;
        return this.searchState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppListState -> apps=");
        List apps = this.apps;
        // Prints the element count rather than the elements, so a large list still gives a short
        // line; a null list prints null.
        StringBuilder builderWithSearch = builder.append(apps != null ? Integer.valueOf(apps.size()) : null).append(" searchState=");
        AppListFilter searchState = this.searchState;
        String s;
        if (searchState instanceof InitialLoading) {
            s = "InitialLoading";
        } else if (searchState instanceof NotSearchingAndEmptySearchbar) {
            s = "NotSearchingAndEmptySearchbar";
        } else if (searchState instanceof NotSearchingAndFilledSearchbar) {
            s = "NotSearchingAndFilledSearchbar";
        } else if (searchState instanceof ProvidingTextInput) {
            s = "ProvidingTextInput";
        } else {
            // Only the five AppListFilter subtypes tested above get a name, and any other subtype
            // throws C0.P_2. A new filter subtype therefore needs its own branch here.
            if (!(searchState instanceof Searching)) {
                throw new C0.P_2();
            }
            s = "Searching";
        }
        return builderWithSearch.append(s).toString();
    }
}
