package app.hush.state;

import G6.b_2;
import k7.a_2;

/**
 * Constant order defines ordinal() and the sequence values() returns.
 */
public enum SearchState2 {
    ProvidingTextInput,
    Searching,
    NotSearchingAndFilledSearchbar,
    NotSearchingAndEmptySearchbar;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = b_2.c0(values());
}
