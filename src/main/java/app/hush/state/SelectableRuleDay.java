package app.hush.state;

import app.http.Intrinsics;

import com.notification.hush.models.RuleDay;

/**
 * Wraps a RuleDay with two mutable flags, selected and hasBlockingSchedule. Equality and hashing
 * cover all three fields, so flipping a flag changes both. An instance kept in a hash-based set or
 * map key should be removed before a flag is set and added again afterwards.
 */
public final class SelectableRuleDay
{
    public final RuleDay ruleDay;
    /**
     * Not final: callers toggle selected and hasBlockingSchedule in place, and the next equals or
     * hashCode call sees the new values.
     */
    public boolean selected;
    public boolean hasBlockingSchedule;

    public SelectableRuleDay(RuleDay ruleDay, boolean selected, boolean hasBlockingSchedule)
    {
        super();
        this.ruleDay = ruleDay;
        this.selected = selected;
        this.hasBlockingSchedule = hasBlockingSchedule;
    }

    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        else
        {
            if(!(other instanceof SelectableRuleDay))
                return false;
            else
            {
                SelectableRuleDay that = (SelectableRuleDay) other;
                if(!Intrinsics.areEqual(this.ruleDay, that.ruleDay))
                    return false;
                else if(this.selected != that.selected)
                    return false;
                else
                    return this.hasBlockingSchedule == that.hasBlockingSchedule;
            }
        }
    }

    public int hashCode()
    {
        int result = this.ruleDay.hashCode();
        // With a ruleDay hash h, selected true and hasBlockingSchedule false, the result is
        // (h*31+1231)*31+1237.
        result = result * 31 + Boolean.hashCode(this.selected);
        result = result * 31 + Boolean.hashCode(this.hasBlockingSchedule);
        return result;
    }

    public String toString()
    {
        // Prints selected under the label isSelected, for example SelectableRuleDay(ruleDay=...,
        // isSelected=true, hasBlockingSchedule=false).
        StringBuilder builder = new StringBuilder("SelectableRuleDay(ruleDay=");
        builder.append(this.ruleDay)
            .append(", isSelected=").append(this.selected)
            .append(", hasBlockingSchedule=")
            .append(this.hasBlockingSchedule);

        builder.append(')');
        return builder.toString();
    }
}
