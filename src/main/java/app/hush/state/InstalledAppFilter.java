package app.hush.state;

/**
 * Declared order sets ordinal() and the order values() returns.
 */
public enum InstalledAppFilter {
    ALL,
    SELECTED,
    UNSELECTED,
    UNINSTALLED,
    WORK_PROFILE,
    SMS_APP
}
