/*
 * Three week choices; getEntries returns a value built once from values().
 */
package app.hush.state;

public enum WeekParity {
    ALL_WEEKS,
    EVEN_WEEKS,
    ODD_WEEKS;

    private static final kotlin.enums.EnumEntries entries = G6.b_2.c0(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
