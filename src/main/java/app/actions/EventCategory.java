package app.actions;

public enum EventCategory {
    ACTION,
    BLOCKED,
    NAVIGATION,
    STATISTICS,
    ;

    /**
     * Computed once from values(); every getEntries call returns this same object.
     */
    private static final k7.a_2 $ENTRIES = G6.b_2.c0(values());

    public static k7.a_2 getEntries() {
        return $ENTRIES;
    }
}
