/*
 * Places a HushWidget through the shadow AppWidgetManager and sends its provider the update,
 * toggle and next broadcasts. It then reads the rendered views back with getViewFor. The provider
 * finishes its work after the broadcast returns, so each check polls with waitFor. The tests check
 * that the widget shows a rule and toggling disables it with a toast, that deleting the last rule
 * shows the no-rules text with an empty position, and that next cycles through two rules with the
 * visible rule's id saved in preferences.
 */
package jobs.background

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.RemoteViews
import android.widget.TextView
import app.widget.rules.actionNext
import app.widget.rules.actionToggle
import app.widget.rules.visibleRuleInWidgetFlow
import com.notification.hush.R
import com.notification.hush.widget.HushWidget
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowToast
import start.HostRunner

/** The home-screen widget shows a rule, and its toggle button switches that rule off. */
@RunWith(HostRunner::class)
@Config(shadows = [HomeWidgetJobTest.ProviderWidgets::class])
class HomeWidgetJobTest {

    /** As the system's widget service does, an update for the provider reaches each of its placed widgets. */
    @Implements(AppWidgetManager::class)
    class ProviderWidgets : ShadowAppWidgetManager() {
        @Implementation
        protected fun updateAppWidget(provider: ComponentName, views: RemoteViews) {
            // The provider's views are copied onto every widget id placed for it, so getViewFor
            // returns what the provider rendered.
            updateAppWidget(getAppWidgetIds(provider), views)
        }
    }

    /**
     * Gives null when the rendered view has no rule-name TextView.
     */
    private fun shownName(widgetId: Int): String? =
        shadowOf(AppWidgetManager.getInstance(Background.app)).getViewFor(widgetId)
            .findViewById<TextView>(R.id.widget_rule_name)?.text?.toString()

    @Test
    fun widgetShowsRuleAndToggleFlipsIt() {
        val app = Background.app
        val dao = Background.dao
        runBlocking { dao.insertRule(Background.rule("Work", true, "2024-01-01T09:00:00Z")) }
        // Places one widget of this provider, inflated from widget_rule, and returns its id.
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(HushWidget::class.java, R.layout.widget_rule)

        app.sendBroadcast(Intent(app, HushWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        assertTrue(waitFor { shownName(widgetId) == "Work" })

        app.sendBroadcast(Intent(app, HushWidget::class.java).setAction(actionToggle))
        // single() also asserts that exactly one rule exists.
        val work = runBlocking { dao.getAllRules().single() }
        // The toggle is applied after the broadcast returns, so the database is polled until the
        // rule reads as disabled.
        assertTrue(waitFor { runBlocking { !dao.getRuleById(work.id)!!.isEnabled } })
        // This wait's result is not asserted; the assertEquals below reports a missing or wrong
        // toast.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.rule_disabled_with_name, "Work"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lastRuleDeletedLeavesNoPosition() {
        val app = Background.app
        runBlocking { Background.dao.insertRule(Background.rule("Work", true, "2024-01-01T09:00:00Z")) }
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(HushWidget::class.java, R.layout.widget_rule)
        // Read anew on each call. The !! fails when the view has no position TextView.
        val position = { shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widgetId).findViewById<TextView>(R.id.widget_rule_position)!!.text.toString() }
        app.sendBroadcast(Intent(app, HushWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        assertTrue(waitFor { shownName(widgetId) == "Work" && position().isNotEmpty() })

        // Deleting the only rule leaves the provider nothing to show on the next update.
        runBlocking { Background.dao.deleteRule(Background.dao.getAllRules().single()) }
        app.sendBroadcast(Intent(app, HushWidget::class.java).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        assertTrue(waitFor { shownName(widgetId) == app.getString(R.string.widget_no_rules) })
        assertEquals("", position())
    }

    @Test
    fun nextStepsThroughTheRulesAndWrapsAround() {
        val app = Background.app
        runBlocking {
            Background.dao.insertRule(Background.rule("Work", true, "2024-01-01T09:00:00Z"))
            Background.dao.insertRule(Background.rule("Gym", false, "2024-02-01T09:00:00Z"))
        }
        val rules = runBlocking { Background.dao.getAllRules() }
        // Maps each rule name to its id; the two names here are distinct.
        val ids = rules.associate { it.name to it.id }
        // Takes the first two names in the order getAllRules returns them, so the test does not
        // fix which rule comes first.
        val (first, second) = rules.map { it.name }
        val widgetId = shadowOf(AppWidgetManager.getInstance(app)).createWidget(HushWidget::class.java, R.layout.widget_rule)

        // Update shows the first rule, next moves to the second, and a second next wraps back to
        // the first.
        for ((action, expected) in listOf(AppWidgetManager.ACTION_APPWIDGET_UPDATE to first, actionNext to second, actionNext to first)) {
            app.sendBroadcast(Intent(app, HushWidget::class.java).setAction(action))
            // A step saves the shown rule without waiting; its saves must all land before the next step reads it.
            assertTrue(expected, waitFor {
                // No child jobs on the preferences scope means no launched save is still running.
                // The flow read then confirms that the saved visible rule is the one on screen.
                shownName(widgetId) == expected && Background.prefs.scope.coroutineContext[Job]!!.children.none() &&
                    runBlocking { Background.prefs.visibleRuleInWidgetFlow.first() } == ids[expected]
            })
        }
    }
}
