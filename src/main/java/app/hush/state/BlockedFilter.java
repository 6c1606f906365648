/*
 * Three filter choices; getEntries returns entries built once from values() when the class loads.
 */
package app.hush.state;

import G6.b_2;
import kotlin.enums.EnumEntries;

public enum BlockedFilter {
    BLOCKED_ONLY,
    RULE_ONLY,
    ALL;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = b_2.c0(values());
}
