/*
 * Forwards a click on a rule row to one of the RulesAdapter callbacks, passing the RulePlus the
 * listener was built for. The kind given at construction picks the callback. Some kinds log an
 * analytics event, always before the callback runs. The two constructors store the same three
 * fields.
 */
package app.blocking.ui;

import android.view.View;

import app.actions.AnalyticsLogger;
import app.actions.DeletedRule;
import app.actions.EditRule;
import app.actions.ToggleRule;
import app.hush.state.RulePlus;
import app.hush.state.RuleType;

import com.notification.hush.models.Rule;

public final class RuleActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value outside 0 to 9 falls to the default branch, which acts like
     * kind 1.
     */
    public final int kind;
    public final RulePlus rule;
    public final RulesAdapter owner;

    public RuleActionClickListener(RulePlus rule, RulesAdapter owner,int kind) {
        this.kind = kind;
        this.rule = rule;
        this.owner = owner;
    }

    /**
     * Same as the other constructor with owner and rule swapped in the parameter list; kind comes
     * last in both.
     */
    public RuleActionClickListener(RulesAdapter owner, RulePlus rule,int kind) {
        this.kind = kind;
        this.owner = owner;
        this.rule = rule;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 3 both call onRuleDelete, 1 and default both call onDateToggle, and 7 and 8
        // do the same thing.
        switch (this.kind) {
            case 0:
                RulesAdapter rulesAdapter = this.owner;
                RulePlus rulePlus = this.rule;
                G6.b_2.F(rulesAdapter, "this$0");
                G6.b_2.F(rulePlus, "$rulePlus");
                rulesAdapter.onRuleDelete.invoke(rulePlus);
                return;
            case 1:
                RulesAdapter rulesAdapter2 = this.owner;
                RulePlus rulePlus2 = this.rule;
                G6.b_2.F(rulesAdapter2, "this$0");
                G6.b_2.F(rulePlus2, "$rulePlus");
                rulesAdapter2.onDateToggle.invoke(rulePlus2);
                return;
            case 2:
                RulePlus rulePlus3 = this.rule;
                RulesAdapter rulesAdapter3 = this.owner;
                G6.b_2.F(rulePlus3, "$rulePlus");
                G6.b_2.F(rulesAdapter3, "this$0");
                // Only DATE_BASED rules react; for any other rule type this click does nothing.
                if (rulePlus3.rule.type == RuleType.DATE_BASED) {
                    rulesAdapter3.onDateToggle.invoke(rulePlus3);
                    return;
                }
                return;
            case 3:
                RulesAdapter rulesAdapter4 = this.owner;
                RulePlus rulePlus4 = this.rule;
                G6.b_2.F(rulesAdapter4, "this$0");
                G6.b_2.F(rulePlus4, "$rulePlus");
                rulesAdapter4.onRuleDelete.invoke(rulePlus4);
                return;
            case 4:
                RulePlus rulePlus5 = this.rule;
                RulesAdapter rulesAdapter5 = this.owner;
                G6.b_2.F(rulePlus5, "$rulePlus");
                G6.b_2.F(rulesAdapter5, "this$0");
                // The callback gets the opposite of the current flag: an enabled rule passes
                // false, a disabled one true. ToggleRule is logged with the rule as it is before
                // the callback runs.
                Rule toggledRule = rulePlus5.rule;
                AnalyticsLogger.INSTANCE.logEvent(new ToggleRule(toggledRule));
                rulesAdapter5.simPolicies.invoke(rulePlus5, Boolean.valueOf(!toggledRule.isEnabled));
                return;
            case 5:
                RulesAdapter rulesAdapter6 = this.owner;
                RulePlus rulePlus6 = this.rule;
                G6.b_2.F(rulesAdapter6, "this$0");
                G6.b_2.F(rulePlus6, "$rulePlus");
                // Unlike kind 4, this always passes true, whatever the rule's current isEnabled
                // value.
                rulesAdapter6.simPolicies.invoke(rulePlus6, Boolean.TRUE);
                return;
            case 6:
                RulesAdapter rulesAdapter7 = this.owner;
                RulePlus rulePlus7 = this.rule;
                G6.b_2.F(rulesAdapter7, "this$0");
                G6.b_2.F(rulePlus7, "$rulePlus");
                rulesAdapter7.onRuleEdit.invoke(rulePlus7);
                return;
            case 7:
                RulePlus rulePlus8 = this.rule;
                RulesAdapter rulesAdapter8 = this.owner;
                G6.b_2.F(rulePlus8, "$rulePlus");
                G6.b_2.F(rulesAdapter8, "this$0");
                // Logs DeletedRule, then calls onTimeToggle with the same RulePlus.
                AnalyticsLogger.INSTANCE.logEvent(new DeletedRule(rulePlus8.rule));
                rulesAdapter8.onTimeToggle.invoke(rulePlus8);
                return;
            case 8:
                RulePlus rulePlus9 = this.rule;
                RulesAdapter rulesAdapter9 = this.owner;
                G6.b_2.F(rulePlus9, "$rulePlus");
                G6.b_2.F(rulesAdapter9, "this$0");
                AnalyticsLogger.INSTANCE.logEvent(new DeletedRule(rulePlus9.rule));
                rulesAdapter9.onTimeToggle.invoke(rulePlus9);
                return;
            case 9:
                RulePlus rulePlus10 = this.rule;
                RulesAdapter rulesAdapter10 = this.owner;
                G6.b_2.F(rulePlus10, "$rulePlus");
                G6.b_2.F(rulesAdapter10, "this$0");
                // Logs an EditRule event before handing the rule to onWifiToggle.
                AnalyticsLogger.INSTANCE.logEvent(new EditRule(rulePlus10.rule));
                rulesAdapter10.onWifiToggle.invoke(rulePlus10);
                return;
            default:
                RulesAdapter rulesAdapter11 = this.owner;
                RulePlus rulePlus11 = this.rule;
                G6.b_2.F(rulesAdapter11, "this$0");
                G6.b_2.F(rulePlus11, "$rulePlus");
                rulesAdapter11.onDateToggle.invoke(rulePlus11);
                return;
        }
    }
}
