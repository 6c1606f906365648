/*
 * Three rule options, each carrying a fixed string returned by getRuleOption; for example, NEVER
 * yields "false" and INSTANTLY yields "instantly".
 */
package app.hush.state;

public enum RuleOption {
    RULE_INACTIVE("true"),
    NEVER("false"),
    INSTANTLY("instantly");

    private static final kotlin.enums.EnumEntries entries = G6.b_2.c0(values());
    private final String ruleOption;

    RuleOption(String ruleOption) {
        this.ruleOption = ruleOption;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final String getRuleOption() {
        return ruleOption;
    }
}
