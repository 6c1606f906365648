/*
 * Immutable action wrapping the Rule that was switched, created under the ACTION category.
 * Equality and hashing defer to Rule's own equals and hashCode. Two actions therefore match
 * exactly when their rules do, or when both rules are null.
 */
package app.actions;

import com.notification.hush.models.Rule;
import java.util.Objects;

/**
 * Action for a rule switched on or off.
 */
public final class ToggleRule extends Action {
    public final Rule rule;

    public ToggleRule(Rule rule) {
        super(EventCategory.ACTION);
        this.rule = rule;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleRule)) {
            return false;
        }
        ToggleRule that = (ToggleRule) obj;
        return Objects.equals(this.rule, that.rule);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(rule);
    }

    @Override
    public final String toString() {
        return "ToggleRule(" + "rule=" + rule + ")";
    }
}
