/*
 * Filter choices for an app list: all, selected, unselected, favorite or deleted apps.
 */
package app.hush.state;

public enum AppSelectionFilter {
    ALL,
    SELECTED,
    UNSELECTED,
    FAVORITE,
    DELETED
}
