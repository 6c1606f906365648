package app.hush.state;

/**
 * The stored strings do not match the constant names. Persist values through getRuleOption, not
 * name().
 */
public enum RuleOption {
    RULE_INACTIVE("true"),
    NEVER("false"),
    INSTANTLY("instantly");

    private static final k7.a_2 entries = G6.b_2.c0(values());
    private final String ruleOption;

    RuleOption(String ruleOption) {
        this.ruleOption = ruleOption;
    }

    public static k7.a_2 getEntries() {
        return entries;
    }

    public final String getRuleOption() {
        return ruleOption;
    }
}
