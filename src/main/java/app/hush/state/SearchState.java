/*
 * Five search states, from initial loading through empty or filled search bar to text input and
 * active search. getEntries returns the entry list built once.
 */
package app.hush.state;

import kotlin.enums.EnumEntries;

import app.http.Intrinsics;

public enum SearchState
{
    InitialLoading,
    NotSearchingAndEmptySearchbar,
    NotSearchingAndFilledSearchbar,
    ProvidingTextInput,
    Searching;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
