/*
 * Turns WeekParity ordinals into switch case numbers: ALL_WEEKS becomes 1 and EVEN_WEEKS becomes
 * 2, while any other constant stays 0.
 */
package app.weekly.schedule;

import app.hush.state.WeekParity;

public abstract class RepeatModeSwitchMap {
    public static final int[] $SwitchMap$app$hush$state$WeekRepeatMode;

    static {
        int[] map = new int[WeekParity.values().length];
        // Each lookup is guarded so that a constant missing at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[WeekParity.ALL_WEEKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeekParity.EVEN_WEEKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$WeekRepeatMode = map;
    }
}
