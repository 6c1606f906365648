/*
 * Maps RuleType ordinals for a two-case switch: TIME_BASED 1, DATE_BASED 2; WIFI_NETWORK and any
 * other constant stay 0.
 */
package app.blocking.ui;

import app.hush.state.RuleType;

public abstract class TimeDateSwitchMap  {
    public static final int[] $SwitchMap$app$hush$state$RuleType;

    static {
        int[] is = new int[RuleType.values().length];
        try {
            is[RuleType.TIME_BASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RuleType.DATE_BASED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$RuleType = is;
    }
}
