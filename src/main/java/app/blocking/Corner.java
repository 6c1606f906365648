/*
 * Three screen corners; SectionSwitchMaps maps them, in this order, to 1, 2 and 3 for switch
 * statements.
 */
package app.blocking;

import app.http.RuntimeHelpers;
import kotlin.enums.EnumEntries;

public enum Corner {
    RIGHT_BOTTOM,
    LEFT_BOTTOM,
    RIGHT_TOP;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        Corner[] entries = values();
        $ENTRIES = RuntimeHelpers.enumEntries(entries);
    }
}
