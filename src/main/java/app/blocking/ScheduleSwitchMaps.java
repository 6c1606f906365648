/*
 * Builds, once at class load, arrays indexed by enum ordinal that turn DayOfWeek and WeekParity
 * constants into small case numbers, so switches do not depend on the enums' declared order.
 */
package app.blocking;

import app.hush.state.WeekParity;

import java.time.DayOfWeek;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class ScheduleSwitchMaps {
    public static final int[] $SwitchMap$java$time$DayOfWeek;
    public static final int[] $SwitchMap$app$hush$state$WeekRecurrence;

    static {
        // Only SATURDAY and SUNDAY get a number; the other five days keep the Java default of 0.
        int[] dayOfWeekMap = new int[DayOfWeek.values().length];
        try {
            dayOfWeekMap[DayOfWeek.SATURDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayOfWeekMap[DayOfWeek.SUNDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = dayOfWeekMap;
        // The array named for WeekRecurrence is sized and filled from WeekParity.
        int[] recurrenceMap = new int[WeekParity.values().length];
        try {
            recurrenceMap[WeekParity.ALL_WEEKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            recurrenceMap[WeekParity.EVEN_WEEKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            recurrenceMap[WeekParity.ODD_WEEKS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$WeekRecurrence = recurrenceMap;
    }
}
