/*
 * Wraps the Rule being edited as an ACTION event whose equality, hash and text form come from that
 * Rule.
 */
package app.actions;

import app.actions.Action;
import com.notification.hush.models.Rule;

public final class EditRule extends Action {
    public final Rule rule;

    public EditRule(Rule rule) {
        super(EventCategory.ACTION);
        G6.b_2.F(rule, "rule");
        this.rule = rule;
    }

    /**
     * Only another EditRule can match; a CreatedNewRule or DeletedRule holding the same rule fails
     * the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditRule) {
                return G6.b_2.q(this.rule, ((EditRule) obj).rule);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rule.hashCode();
    }

    /**
     * Concatenation prints the rule through its toString.
     */
    @Override
    public final String toString() {
        return "EditRule(rule=" + this.rule + ')';
    }
}
