/*
 * Actions a MoreItem can carry; getEntries returns entries built once from values(), in the order
 * listed here.
 */
package app.hush.state;

import G6.b_2;
import kotlin.enums.EnumEntries;

public enum MoreAction {
    SHARE,
    REVIEW,
    SETTINGS,
    TIPS_AND_TRICKS,
    CONTACT_US,
    APPFINITY,
    XIAOMI_INFO,
    INFO_VIDEO;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = b_2.c0(values());
}
