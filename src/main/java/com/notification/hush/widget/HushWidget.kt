/*
 * Home-screen widget provider. On each broadcast it takes the DAO and the onboarding prefs from
 * the application's component, then runs refreshRules with the intent in a coroutine and keeps the
 * broadcast alive until that finishes. updateRule renders one rule into the shared layout and
 * wires its next, previous and toggle buttons to broadcasts that come back to this provider, where
 * refreshRules receives their actions.
 */
package com.notification.hush.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.database.HushDao
import app.di.AppComponent2
import app.flow.OnboardingPrefs
import app.widget.rules.actionNext
import app.widget.rules.actionPrevious
import app.widget.rules.actionToggle
import app.widget.rules.refreshRules
import com.notification.hush.R
import com.notification.hush.models.Rule
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The home-screen widget: it shows one rule with its state, steps through the rules and switches
 * the shown rule on or off.
 */
class HushWidget : AppWidgetProvider() {
    /**
     * Set again in each onReceive, before refreshRules runs. As with any unset lateinit property,
     * reading it before the first broadcast throws.
     */
    lateinit var hushDao: HushDao
    private lateinit var prefs: OnboardingPrefs

    fun onboardingPrefs(): OnboardingPrefs = prefs

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The cast needs an application that implements GeneratedComponentManager with an
        // AppComponent2 component; any other application class fails with ClassCastException.
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
        hushDao = component.hushDaoProvider.get() as HushDao
        prefs = component.hushRepositoryProvider.get() as OnboardingPrefs
        // goAsync keeps the broadcast alive after onReceive returns. finish sits in a finally
        // block so it is called even when refreshRules throws.
        val pendingResult = goAsync()
        MainScope().launch {
            try {
                refreshRules(intent, context)
            } finally {
                pendingResult.finish()
            }
        }
    }

    companion object {
        /** Shows [rule] (or the empty text without one) in every placed widget. */
        fun updateRule(widget: HushWidget, context: Context, rule: Rule?, rules: List<Rule>) {
            val views = RemoteViews(context.packageName, R.layout.widget_rule)
            if (rule == null) {
                views.setTextViewText(R.id.widget_rule_name, context.getString(R.string.widget_no_rules))
                views.setTextViewText(R.id.widget_rule_state, "")
                views.setTextViewText(R.id.widget_rule_position, "")
            } else {
                views.setTextViewText(R.id.widget_rule_name, rule.name)
                views.setTextViewText(
                    R.id.widget_rule_state,
                    context.getString(if (rule.isEnabled) R.string.turned_on else R.string.turned_off)
                )
                views.setTextViewText(
                    R.id.widget_rule_position,
                    context.getString(R.string.widget_rule_position, rules.indexOf(rule) + 1, rules.size)
                )
            }
            views.setOnClickPendingIntent(R.id.widget_next, actionIntent(context, actionNext))
            views.setOnClickPendingIntent(R.id.widget_previous, actionIntent(context, actionPrevious))
            views.setOnClickPendingIntent(R.id.widget_toggle, actionIntent(context, actionToggle))
            AppWidgetManager.getInstance(context)
                .updateAppWidget(ComponentName(context, widget.javaClass), views)
        }

        /**
         * The request code is the action's hash, so each action keeps one PendingIntent, which
         * FLAG_UPDATE_CURRENT refreshes. FLAG_IMMUTABLE stops senders from altering the intent.
         */
        private fun actionIntent(context: Context, action: String): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                action.hashCode(),
                Intent(context, HushWidget::class.java).setAction(action),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
