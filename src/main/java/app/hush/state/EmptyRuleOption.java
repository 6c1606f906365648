/*
 * Rule option with no state, exposing one shared instance created when the class loads.
 */
package app.hush.state;

import contactmodels.RuleOption;

public final class EmptyRuleOption extends RuleOption {
    public final static EmptyRuleOption instance = new EmptyRuleOption();
}
