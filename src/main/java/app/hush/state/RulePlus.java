/*
 * Bundles a Rule with an app-related list and a flag for whether a tip is shown. The constructor
 * stores the caller's list reference as it is, so later changes the caller makes to that list
 * change what equals and hashCode report.
 */
package app.hush.state;

import com.notification.hush.models.Rule;

import java.util.ArrayList;
import java.util.List;

public final class RulePlus {
    public final Rule rule;
    public final List appsWithUserPlus;
    public final boolean tipIsShown;

    public RulePlus(Rule rule, ArrayList appsWithUserPlus, boolean tipIsShown) {
        this.rule = rule;
        this.appsWithUserPlus = appsWithUserPlus;
        this.tipIsShown = tipIsShown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof RulePlus)) return false;
        RulePlus otherRp = (RulePlus) other;

        if (!G6.b_2.q(this.rule, otherRp.rule)) return false;
        if (!G6.b_2.q(this.appsWithUserPlus, otherRp.appsWithUserPlus)) return false;
        return this.tipIsShown == otherRp.tipIsShown;
    }

    @Override
    public final int hashCode() {
        int result = this.rule.hashCode();
        // A list's hash depends on element order as well as contents, so the same apps in a
        // different order can give a different hash.
        result = 31 * result + this.appsWithUserPlus.hashCode();
        result = 31 * result + Boolean.hashCode(this.tipIsShown);
        return result;
    }

    @Override
    public final String toString() {
        return "RulePlus(rule=" + this.rule + ", appsWithUserPlus=" + this.appsWithUserPlus + ", tipIsShown=" + this.tipIsShown + ')';
    }
}
