package com.notification.hush.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import app.database.HushDao
import app.flow.OnboardingPrefs
import app.widget.rules.actionNext
import app.widget.rules.actionPrevious
import app.widget.rules.actionToggle
import app.widget.rules.refreshRules
import com.notification.hush.R
import com.notification.hush.global.HushApp
import com.notification.hush.models.Rule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Home-screen widget showing one rule, with buttons to step to the next or previous rule and to
 * switch the shown rule on or off.
 */
class HushWidget : AppWidgetProvider() {

    lateinit var hushDao: HushDao
    lateinit var dataStoreManager: OnboardingPrefs

    fun onboardingPrefs(): OnboardingPrefs = dataStoreManager

    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
        val app = context.applicationContext as HushApp
        hushDao = app.hushDao
        dataStoreManager = app.dataStoreManager
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                refreshRules(intent, context)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        /** Shows [rule] (or the no-rules text) on every placed widget. */
        fun updateRule(widget: HushWidget, context: Context, rule: Rule?, rules: List<Rule>) {
            val manager = AppWidgetManager.getInstance(context)
            val ids = manager.getAppWidgetIds(ComponentName(context, HushWidget::class.java))
            val views = RemoteViews(context.packageName, R.layout.widget_hush)
            views.setTextViewText(R.id.widget_rule_name, rule?.name ?: context.getString(R.string.widget_no_rules))
            views.setTextViewText(
                R.id.widget_rule_state,
                when {
                    rule == null -> ""
                    rule.isEnabled -> context.getString(R.string.widget_rule_active)
                    else -> context.getString(R.string.widget_rule_inactive)
                }
            )
            // Stepping only makes sense with more than one rule.
            val stepVisibility = if (rules.size > 1) View.VISIBLE else View.INVISIBLE
            views.setViewVisibility(R.id.widget_previous, stepVisibility)
            views.setViewVisibility(R.id.widget_next, stepVisibility)
            views.setViewVisibility(R.id.widget_toggle, if (rule != null) View.VISIBLE else View.INVISIBLE)
            views.setOnClickPendingIntent(R.id.widget_previous, actionIntent(context, actionPrevious, 1))
            views.setOnClickPendingIntent(R.id.widget_next, actionIntent(context, actionNext, 2))
            views.setOnClickPendingIntent(R.id.widget_toggle, actionIntent(context, actionToggle, 3))
            manager.updateAppWidget(ids, views)
        }

        private fun actionIntent(context: Context, action: String, requestCode: Int): PendingIntent =
            PendingIntent.getBroadcast(
                context,
                requestCode,
                Intent(context, HushWidget::class.java).setAction(action),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
    }
}
