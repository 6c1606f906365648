package app.hush.state;

public enum WeekParity {
    ALL_WEEKS,
    EVEN_WEEKS,
    ODD_WEEKS;

    /**
     * Captured once from values(), in declaration order.
     */
    private static final k7.a_2 entries = G6.b_2.c0(values());

    public static k7.a_2 getEntries() {
        return entries;
    }
}
