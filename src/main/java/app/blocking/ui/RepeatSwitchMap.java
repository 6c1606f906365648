/*
 * Maps WeekParity ordinals to switch case numbers: ALL_WEEKS to 1, EVEN_WEEKS to 2, any other
 * constant 0. A constant missing at runtime is skipped.
 */
package app.blocking.ui;

import app.hush.state.WeekParity;

public abstract class RepeatSwitchMap  {
    public static final int[] $SwitchMap$app$hush$state$WeekRepeat;

    static {
        int[] is = new int[WeekParity.values().length];
        try {
            is[WeekParity.ALL_WEEKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WeekParity.EVEN_WEEKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$WeekRepeat = is;
    }
}
