package app.hush.state;

/**
 * The search state of the app list.
 */
public abstract sealed class AppListFilter
        permits InitialLoading, Searching, ProvidingTextInput, NotSearchingAndEmptySearchbar, NotSearchingAndFilledSearchbar {
}
