/*
 * Shared AppListFilter subtype instance that holds no data.
 */
package app.hush.state;

public final class InitialLoading extends AppListFilter {
    public static final InitialLoading instance = new InitialLoading();
}
