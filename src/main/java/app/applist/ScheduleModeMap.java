package app.applist;

import app.hush.state.ScheduleMode;

// Maps each schedule mode to the case index used when switching on it.
public abstract class ScheduleModeMap {
    public static final int[] $SwitchMap$app$hush$state$ScheduleMode;

    static {
        int[] modes = new int[ScheduleMode.values().length];
        // Each lookup is guarded so that a constant missing from the runtime enum leaves its slot
        // at 0, which falls through to the switch's default case.
        try {
            modes[ScheduleMode.TIME_BASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ScheduleMode.DATE_BASED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modes[ScheduleMode.WIFI_NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$ScheduleMode = modes;
    }
}
