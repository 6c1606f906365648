package app.weekly.schedule;

import app.hush.state.WeekRepeatMode;

public abstract class RepeatModeSwitchMap {
    public static final int[] $SwitchMap$app$hush$state$WeekRepeatMode;

    static {
        // Sized to the enum's constant count. Modes that are not mapped stay at 0.
        int[] map = new int[WeekRepeatMode.values().length];
        try {
            map[WeekRepeatMode.ALL_WEEKS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WeekRepeatMode.EVEN_WEEKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$WeekRepeatMode = map;
    }
}
