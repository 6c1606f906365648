/*
 * Maps RuleType ordinals to switch case numbers: TIME_BASED 1, DATE_BASED 2, WIFI_NETWORK 3,
 * others 0. An entry whose constant is missing at runtime is skipped and stays 0.
 */
package app.blocking.ui;

import app.hush.state.RuleType;

public abstract class RuleTypeSwitchMap  {
    public static final int[] $SwitchMap$app$hush$state$RuleType;

    static {
        int[] is = new int[RuleType.values().length];
        try {
            is[RuleType.TIME_BASED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RuleType.DATE_BASED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RuleType.WIFI_NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$RuleType = is;
    }
}
