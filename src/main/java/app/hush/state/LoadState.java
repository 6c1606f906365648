/*
 * Three loading phases; getEntries returns entries built once from values() in declaration order.
 */
package app.hush.state;

import G6.b_2;
import kotlin.enums.EnumEntries;

public enum LoadState {
    LOADING,
    DONE,
    ERROR;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = b_2.c0(values());
}
