/*
 * Lists four contact filtering modes; getEntries returns a value built once from values() when the
 * enum initialises.
 */
package app.hush.state;

public enum ContactsFilter {
    ALLOW_CONTACTS_ONLY,
    ALLOW_FAVORITE_CONTACTS_ONLY,
    BLOCK_SELECTED_CONTACTS,
    ALLOW_SELECTED_CONTACTS;

    private static final kotlin.enums.EnumEntries entries = G6.b_2.c0(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
