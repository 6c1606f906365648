package app.hush.state;

/**
 * Field-free AppListFilter subtype exposed as one shared instance.
 */
public final class NotSearchingAndEmptySearchbar extends AppListFilter {
    public static final NotSearchingAndEmptySearchbar instance = new NotSearchingAndEmptySearchbar();
}
