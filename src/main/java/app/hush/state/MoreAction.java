package app.hush.state;

import G6.b_2;
import k7.a_2;

/**
 * Declaration order sets ordinal() and the order values() returns.
 */
public enum MoreAction {
    SHARE,
    REVIEW,
    SETTINGS,
    TIPS_AND_TRICKS,
    CONTACT_US,
    APPFINITY,
    XIAOMI_INFO,
    INFO_VIDEO;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    private static final a_2 $ENTRIES = b_2.c0(values());
}
