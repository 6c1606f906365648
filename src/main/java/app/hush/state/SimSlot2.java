/*
 * Three SIM slot values: SIM1, SIM2 or BOTH. getEntries returns the entry list built once from
 * values().
 */
package app.hush.state;

import app.http.Intrinsics;

import kotlin.enums.EnumEntries;

public enum SimSlot2
{
    SIM1,
    SIM2,
    BOTH;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
