package app.hush.state;

import G6.b_2;
import k7.a_2;

/**
 * Declaration order fixes ordinal() and the order of values().
 */
public enum SelectionMode {
    ALL,
    NONE,
    SELECTION;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = b_2.c0(values());
}
