/*
 * Four caller selection types that cross IS and IS_NOT selection with NUMBERS and NO_NUMBERS;
 * getEntries returns the entry list built once from values().
 */
package app.hush.state;

import app.http.Intrinsics;

import kotlin.enums.EnumEntries;

public enum CallerSelectionType
{
    IS_SELECTION_NO_NUMBERS,
    IS_SELECTION_NUMBERS,
    IS_NOT_SELECTION_NO_NUMBERS,
    IS_NOT_SELECTION_NUMBERS;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
