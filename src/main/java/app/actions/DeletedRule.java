/*
 * Wraps the deleted Rule as an ACTION event, leaving equality, hash and text form to that Rule.
 */
package app.actions;

import app.actions.Action;
import com.notification.hush.models.Rule;

public final class DeletedRule extends Action {
    public final Rule rule;

    public DeletedRule(Rule rule) {
        super(EventCategory.ACTION);
        G6.b_2.F(rule, "rule");
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeletedRule) {
                return G6.b_2.q(this.rule, ((DeletedRule) obj).rule);
            }
            return false;
        }
        return true;
    }

    /**
     * Takes the Rule's hash unchanged, so a DeletedRule and a CreatedNewRule for the same rule
     * hash alike yet stay unequal through the instanceof test.
     */
    @Override
    public final int hashCode() {
        return this.rule.hashCode();
    }

    /**
     * Concatenation prints the rule through its toString.
     */
    @Override
    public final String toString() {
        return "DeletedRule(rule=" + this.rule + ')';
    }
}
