/*
 * Seven settings entries, from the storage options through version and policy links to permissions
 * and license. getEntries returns the entry list built once.
 */
package app.hush.state;

import app.http.Intrinsics;

import kotlin.enums.EnumEntries;

public enum SettingsSection
{
    STORAGE_DAYS,
    STORAGE_DELETE_ALL,
    VERSION,
    PRIVACY,
    USER_POLICY,
    PERMISSIONS,
    LICENSE;

    private static final EnumEntries $ENTRIES = Intrinsics.enumEntries(values());

    public static EnumEntries getEntries()
    {
        return $ENTRIES;
    }
}
