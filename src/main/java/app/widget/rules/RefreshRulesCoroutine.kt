/*
 * Loads all rules from the database and makes sure a visible-rule id is stored in the onboarding
 * preferences. It then acts on the intent action: it cycles to the next or previous rule with
 * wraparound, flips the visible rule's enabled flag and shows a toast, or redraws the widget on a
 * system update. Each lookup reads the stored id again from the preferences flow, and the new id
 * is saved only after the widget has been drawn with the chosen rule.
 */
package app.widget.rules

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.notification.hush.R
import com.notification.hush.models.Rule
import com.notification.hush.widget.HushWidget
import kotlinx.coroutines.flow.first
import logging.ErrorLogger

// Handles a widget intent: shows the next/previous rule, toggles the visible rule or refreshes the widget.
suspend fun HushWidget.refreshRules(
    intent: Intent?,
    context: Context
) {
    // If the database read fails, the stored visible id is cleared and the function goes on with
    // an empty list.
    val rules: List<Rule> = try {
        hushDao.getAllRules()
    } catch (e: Exception) {
        ErrorLogger.error("Error getting rules from database in HushWidget", exception = e)
        onboardingPrefs().saveLongAsync(onboardingPrefs().visibleRuleInWidgetKey, null)
        emptyList()
    }

    val currentVisibleId = onboardingPrefs().visibleRuleInWidgetFlow.first()
    // Seeds the id with the first rule. When there are no rules, this saves null.
    if (currentVisibleId == null)
        onboardingPrefs().saveLongAsync(
            onboardingPrefs().visibleRuleInWidgetKey,
            rules.firstOrNull()?.id
        )

    ErrorLogger.log("~!rules: ${rules.map { it.name }}")
    ErrorLogger.log("~!intent?.action: ${intent?.action}")
    when (intent?.action) {
        actionNext -> {
            // The result is -1 when no id is stored or the id matches no rule, and then nothing is
            // redrawn or saved.
            val currentIndex = rules.indexOfFirst {
                val id = onboardingPrefs().visibleRuleInWidgetFlow.first()
                id != null && it.id == id
            }
            if(currentIndex != -1) {
                // Wraps around: with three rules and the visible one at index 2, getOrNull(3) is
                // null, so the first rule is shown.
                val nextRule = rules.getOrNull(currentIndex+1) ?: rules.firstOrNull()
                if(nextRule != null) {
                    HushWidget.updateRule(this@refreshRules, context, nextRule, rules)
                    onboardingPrefs().saveLongAsync(onboardingPrefs().visibleRuleInWidgetKey, nextRule.id)
                }
            }
        }
        actionPrevious -> {
            val currentIndex = rules.indexOfFirst {
                val id = onboardingPrefs().visibleRuleInWidgetFlow.first()
                id != null && it.id == id
            }
            if(currentIndex != -1) {
                // At index 0, getOrNull(-1) is null, so the last rule is shown.
                val previousRule = rules.getOrNull(currentIndex-1) ?: rules.lastOrNull()
                if(previousRule != null) {
                    HushWidget.updateRule(this@refreshRules, context, previousRule, rules)
                    onboardingPrefs().saveLongAsync(onboardingPrefs().visibleRuleInWidgetKey, previousRule.id)
                }
            }
        }
        actionToggle -> {
            // Returns silently when no id is stored or the rule is gone. This branch does not
            // redraw the widget.
            val visibleRuleId = onboardingPrefs().visibleRuleInWidgetFlow.first() ?: return
            val rule = hushDao.getRuleById(visibleRuleId) ?: return
            val enabled = !rule.isEnabled
            hushDao.updateRuleEnabled(
                visibleRuleId,
                enabled
            )
            // rule still holds the state from before the update, so !rule.isEnabled means the rule
            // has just been enabled.
            Toast.makeText(
                context,
                context.getString(
                    if(!rule.isEnabled)
                        R.string.rule_enabled_with_name
                    else
                        R.string.rule_disabled_with_name,
                    rule.name
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
        AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
            val visibleRule = rules.firstOrNull {
                val id = onboardingPrefs().visibleRuleInWidgetFlow.first()
                id != null && it.id == id
            }
            // Falls back to the first rule when the stored id matches none. With an empty list,
            // updateRule receives null.
            HushWidget.updateRule(this@refreshRules, context, visibleRule ?: rules.firstOrNull(), rules)
            onboardingPrefs().saveLongAsync(
                onboardingPrefs().visibleRuleInWidgetKey,
                visibleRule?.id ?: rules.firstOrNull()?.id
            )
        }
    }
}
