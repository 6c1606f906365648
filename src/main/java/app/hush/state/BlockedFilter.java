package app.hush.state;

import G6.b_2;
import k7.a_2;

/**
 * Reordering constants changes ordinal() and the order values() returns.
 */
public enum BlockedFilter {
    BLOCKED_ONLY,
    RULE_ONLY,
    ALL;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = b_2.c0(values());
}
