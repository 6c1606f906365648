/*
 * The eight permission kinds a Permission can carry; getEntries returns entries built once from
 * values() in this order.
 */
package app.hush.state;

import G6.b_2;
import kotlin.enums.EnumEntries;

public enum PermissionType {
    BLOCK_NOTIFICATIONS,
    CALL_SCREENING_ROLE,
    PHONE_AND_BATTERY,
    CONTACTS,
    LOCATION,
    POST_NOTIFICATIONS,
    SEND_SMS,
    PRIVACY_POLICY;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = b_2.c0(values());
}
