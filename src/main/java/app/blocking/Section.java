/*
 * Sections that can be shown; SectionSwitchMaps numbers each one except RULES, which keeps 0 there
 * and so reaches a switch's default branch.
 */
package app.blocking;

import app.http.RuntimeHelpers;
import kotlin.enums.EnumEntries;

public enum Section {
    APPS,
    CALLERS,
    CONTACTS,
    RULES,
    WEEKLY_BLOCKING_MODE,
    CONTACT_GROUPS,
    COUNTRIES,
    EXPORT_RULES,
    BLOCKED_CALLS_MODE;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        Section[] entries = values();
        $ENTRIES = RuntimeHelpers.enumEntries(entries);
    }
}
