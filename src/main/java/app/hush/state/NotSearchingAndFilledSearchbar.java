package app.hush.state;

/**
 * AppListFilter subtype with no fields, used through its single instance.
 */
public final class NotSearchingAndFilledSearchbar extends AppListFilter {
    public static final NotSearchingAndFilledSearchbar instance = new NotSearchingAndFilledSearchbar();
}
