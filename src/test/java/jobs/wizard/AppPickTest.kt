package jobs.wizard

import android.widget.EditText
import app.blocking.ui2.AppListFragment
import com.notification.hush.R
import com.notification.hush.models.AppWithUser
import start.HostRunner
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The wizard's app step (here of a stored rule opened for editing) lists the installed apps of each profile; the search narrows the list, the sort menu
 * shows the chosen ones, and a tapped app is stored in the rule.
 */
@RunWith(HostRunner::class)
class AppPickTest {
    @Test
    fun appsOfEachProfileAreListedSearchedSortedAndStored() {
        Device.addWorkProfile(10)
        Device.installApp(0, "com.slack", "Slack")
        Device.installApp(0, "org.telegram.messenger", "Telegram")
        Device.installApp(10, "com.slack", "Slack")
        val stored = Wizard.storeRule("Chat apps")
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        Wizard.edit(activity, "Chat apps")
        Wizard.click(activity, R.id.nextButton) // to the apps step
        val page = Wizard.page<AppListFragment>(activity)
        val list = page.binding.appsList
        RulesScreen.waitFor("apps") { Wizard.rows(list).size == 3 }
        assertEquals(listOf(listOf("Slack"), listOf("Slack (Work profile)"), listOf("Telegram")), Wizard.rows(list))

        page.binding.searchField.setText("tele")
        RulesScreen.waitFor("search result") { Wizard.rows(list) == listOf(listOf("Telegram")) }
        page.binding.searchField.setText("")
        RulesScreen.waitFor("whole list") { Wizard.rows(list).size == 3 }

        Wizard.row(list, "Slack (Work profile)")!!.performClick()
        RulesScreen.waitFor("picked app") { page.viewModel.rules.value.orEmpty().isNotEmpty() }
        page.binding.searchIcon.performClick() // the sort menu
        RulesScreen.idle()
        Wizard.pickPopupItem("Selected apps")
        RulesScreen.waitFor("selected apps only") { Wizard.rows(list) == listOf(listOf("Slack (Work profile)")) }

        Wizard.finish(activity)
        RulesScreen.waitFor("stored apps") { RulesScreen.rules().single().appsWithUser.isNotEmpty() }
        val rule = RulesScreen.rules().single()
        assertEquals(stored.id, rule.id)
        assertEquals(listOf(10 to "com.slack"), rule.appsWithUser.map { it.userId to it.packageName })
        Wizard.assertNoCrashLogged()
    }
}
