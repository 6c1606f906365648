/*
 * Zero-argument callback that forwards one RulePlus to a RulesAdapter. The primary constructor
 * leaves mode 0, which logs an EditRule analytics event and then calls onWifiToggle. The secondary
 * constructor, with its parameters in swapped order, sets mode 1 and calls onRuleClick, so the
 * argument order alone picks the action.
 */
package app.blocking.ui

import app.actions.AnalyticsLogger
import app.actions.EditRule
import app.hush.state.RulePlus

class ItemAction(private val item: RulePlus, private val handlers: RulesAdapter) : () -> Unit {
    private var mode = 0

    constructor(handlers: RulesAdapter, item: RulePlus) : this(item, handlers) {
        this.mode = 1
    }

    override fun invoke() {
        val rule = item
        when (this.mode) {
            0 -> {
                AnalyticsLogger.logEvent(EditRule(rule.rule))
                handlers.onWifiToggle(rule)
            }

            else -> handlers.onRuleClick(rule)
        }
    }
}
