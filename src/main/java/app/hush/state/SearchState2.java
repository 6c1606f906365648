/*
 * Four search-bar states; getEntries returns entries built once from values() in the order listed.
 */
package app.hush.state;

import G6.b_2;
import kotlin.enums.EnumEntries;

public enum SearchState2 {
    ProvidingTextInput,
    Searching,
    NotSearchingAndFilledSearchbar,
    NotSearchingAndEmptySearchbar;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = b_2.c0(values());
}
