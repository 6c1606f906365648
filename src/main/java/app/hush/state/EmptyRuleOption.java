package app.hush.state;

public final class EmptyRuleOption extends StepStateHolder {
    /**
     * One shared instance; this class declares no fields of its own.
     */
    public final static EmptyRuleOption INSTANCE = new EmptyRuleOption();
}
