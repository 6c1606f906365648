/*
 * Maps RuleOption ordinals to switch case numbers: NEVER to 1, RULE_INACTIVE to 2, any other
 * constant 0; a constant missing at runtime is skipped.
 */
package app.blocking.ui;

import app.hush.state.RuleOption;

public abstract class RuleStatusSwitchMap  {
    public static final int[] $SwitchMap$app$hush$state$RuleStatus;

    static {
        int[] is = new int[RuleOption.values().length];
        try {
            is[RuleOption.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RuleOption.RULE_INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$hush$state$RuleStatus = is;
    }
}
