package app.hush.state;

/**
 * Field-free AppListFilter subtype shared as a single instance.
 */
public final class Searching extends AppListFilter {
    public static final Searching instance = new Searching();
}
