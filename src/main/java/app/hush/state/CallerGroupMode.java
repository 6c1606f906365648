/*
 * Three caller group modes; getEntries returns the entry list built once from values() when the
 * enum loads.
 */
package app.hush.state;

import app.http.Intrinsics;

import kotlin.enums.EnumEntries;

public enum CallerGroupMode
{
    ALL,
    NONE,
    SOME;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
