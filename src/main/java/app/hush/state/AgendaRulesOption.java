/*
 * Rule option whose only state is a fixed label string; equality, hashing and printed text all
 * come from that one string.
 */
package app.hush.state;

import contactmodels.RuleOption;

import G6.b_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;

public final class AgendaRulesOption extends RuleOption {
    public final String label = "Agenda rules";

    public AgendaRulesOption() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AgendaRulesOption)) {
            return false;
        } else {
            AgendaRulesOption that = (AgendaRulesOption) other;
            return b_2.q(this.label, that.label);
        }
    }

    @Override
    public final int hashCode() {
        // Every instance holds the same literal label, so every instance returns the same hash
        // code.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is OptionA, not the class name, so logs show OptionA(label=...).
        return f0_2.l(new StringBuilder("OptionA(label="), this.label, ')');
    }
}
