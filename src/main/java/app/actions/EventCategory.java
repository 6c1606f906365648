/*
 * Lists the categories an Action is tagged with; $ENTRIES is built once from values() and
 * getEntries returns that same object.
 */
package app.actions;

public enum EventCategory {
    ACTION,
    BLOCKED,
    NAVIGATION,
    STATISTICS,
    ;

    private static final kotlin.enums.EnumEntries $ENTRIES = G6.b_2.c0(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
