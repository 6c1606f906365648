/*
 * Three SIM choices: both SIMs, SIM1 or SIM2. getEntries returns the entry list built once from
 * values().
 */
package app.hush.state;

import app.http.Intrinsics;

import kotlin.enums.EnumEntries;

public enum SimSelection
{
    BOTH_SIMS,
    SIM1,
    SIM2;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
