/*
 * Lookup table for switches over AppSelectionFilter, mapping each value's ordinal to case numbers
 * 1 to 4 for ALL, SELECTED, UNSELECTED and FAVORITE.
 */
package app.applist;

import app.hush.state.AppSelectionFilter;

public abstract class FilterModeSwitchMap {
    public static final int[] $SwitchMap$state$AppSelectionFilter;

    static {
        // Sized to every enum value, so any value not listed, or one whose constant is missing at
        // run time, keeps 0.
        int[] iArr = new int[AppSelectionFilter.values().length];
        try {
            iArr[AppSelectionFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppSelectionFilter.SELECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppSelectionFilter.UNSELECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AppSelectionFilter.FAVORITE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$state$AppSelectionFilter = iArr;
    }
}
