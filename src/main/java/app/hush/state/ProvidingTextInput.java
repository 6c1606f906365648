package app.hush.state;

/**
 * Field-free AppListFilter subtype reached through one static instance.
 */
public final class ProvidingTextInput extends AppListFilter {
    public static final ProvidingTextInput instance = new ProvidingTextInput();
}
