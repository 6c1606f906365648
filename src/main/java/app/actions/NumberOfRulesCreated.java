/*
 * Event holding a numeric rule count in the ACTION category; two events are equal exactly when
 * their counts are equal.
 */
package app.actions;

import java.util.Objects;

/**
 * Action with the number of rules created so far.
 */
public final class NumberOfRulesCreated extends Action {
    public final long count;

    public NumberOfRulesCreated(long count) {
        super(EventCategory.ACTION);
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberOfRulesCreated)) {
            return false;
        }
        NumberOfRulesCreated that = (NumberOfRulesCreated) obj;
        return this.count == that.count;
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits into the low ones: 5 gives 5, and 4294967296 gives 1.
        return Long.hashCode(count);
    }

    @Override
    public final String toString() {
        // Prints the number in decimal, for example NumberOfRulesCreated(count=12).
        return "NumberOfRulesCreated(" + "count=" + count + ")";
    }
}
