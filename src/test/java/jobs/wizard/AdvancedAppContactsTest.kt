/*
 * Robolectric tests of the rule wizard's per-app contact step and of its name step. Each test
 * fills the fake device with contacts and apps or stores a rule, grants permissions, starts the
 * activity through RulesScreen and drives the wizard with Wizard helpers. Lists are read with
 * waitFor polls until they show the expected rows. The contact step is reached by tapping
 * WhatsApp's card on the apps step and is found among the nav host's child fragments. Results are
 * read back through RulesScreen.rules().
 */
package jobs.wizard

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import app.blocking.ui2.AppListFragment
import app.hush.state.AppSelectionFilter
import com.notification.hush.R
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import com.notification.hush.start.selectionFilter
import start.HostRunner
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** WhatsApp's row on the apps step opens its own list of contacts; a contact picked there is stored in the rule. */
@RunWith(HostRunner::class)
class AdvancedAppContactsTest {
    @Test
    fun contactPickedForWhatsAppIsStored() {
        // Two contacts with one number each; Ann Lee is the one tapped later, and Bob Roe gives
        // the search and filter checks a second name to hide or show.
        DeviceContacts.install(DeviceContacts.Person(1, "Ann Lee", listOf("+1 555 0101")), DeviceContacts.Person(2, "Bob Roe", listOf("+1 555 0200")))
        // Telegram beside WhatsApp gives the apps list two rows, so the cards can be compared:
        // WhatsApp's card is visible and Telegram's is gone.
        Device.installApp(0, "com.whatsapp", "WhatsApp")
        Device.installApp(0, "org.telegram.messenger", "Telegram")
        val stored = Wizard.storeRule("Chats")
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        Wizard.edit(activity, "Chats")
        Wizard.click(activity, R.id.nextButton) // to the apps step
        val page = Wizard.page<AppListFragment>(activity)
        val list = page.binding.appsList
        // Waiting for exactly two rows ensures both installed apps are listed before any card is
        // read.
        RulesScreen.waitFor("apps") { Wizard.rows(list).size == 2 }
        // Looks up a row by its label and casts its view holder to reach the card; the !! fails
        // the test if no row has that label.
        val card = { name: String -> (list.getChildViewHolder(Wizard.row(list, name)!!) as app.blocking.ui2.AppRuleViewHolder).binding.cardView }
        assertEquals(View.GONE, card("Telegram").visibility)
        assertEquals(View.VISIBLE, card("WhatsApp").visibility)
        card("WhatsApp").performClick()
        RulesScreen.idle(1000)
        val nav = Navigation.findNavController(activity, R.id.nav_host)
        // The card tap moves the nav controller to blockingChoicePopUp, and the contact fragment
        // is then taken from the nav host's child fragments.
        assertEquals(R.id.blockingChoicePopUp, nav.currentDestination!!.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val advanced = host.childFragmentManager.fragments.first { it is AdvancedAppBlockingFragment } as AdvancedAppBlockingFragment
        val contacts = advanced.binding.contactsList
        RulesScreen.waitFor("contacts") { Wizard.rows(contacts).any { "Ann Lee" in it } }
        // The tap goes to the row's row_divider view, not the row itself.
        Wizard.row(contacts, "Ann Lee")!!.findViewById<View>(R.id.row_divider)!!.performClick()
        RulesScreen.idle(1000)
        advanced.binding.backButton.root.performClick()
        RulesScreen.idle(1000)
        // The back button returns to the rule editor, from where the wizard is finished.
        assertEquals(R.id.newEditRuleFragment, nav.currentDestination!!.id)
        Wizard.finish(activity)
        // orEmpty lets the poll run while advancedAppBlocking is still null.
        RulesScreen.waitFor("stored contacts") { RulesScreen.rules().single().advancedAppBlocking.orEmpty().isNotEmpty() }
        val rule = RulesScreen.rules().single()
        // The same id, with single() finding one rule, means the stored rule was updated rather
        // than a second one added.
        assertEquals(stored.id, rule.id)
        val entry = rule.advancedAppBlocking!!.single()
        assertEquals("com.whatsapp", entry.app.packageName)
        // The contacts are checked through their string form, which is also the failure message.
        assertTrue(entry.contacts.toString(), entry.contacts.toString().contains("Ann Lee"))
        Wizard.assertNoCrashLogged()
    }

    /** In WhatsApp's contact list a typed search narrows the list and its icon clears it; the filter menu's "Selected" shows the picked contacts only. */
    @Test
    fun contactSearchClearsAndSelectedFilterShowsPickedContacts() {
        DeviceContacts.install(DeviceContacts.Person(1, "Ann Lee", listOf("+1 555 0101")), DeviceContacts.Person(2, "Bob Roe", listOf("+1 555 0200")))
        Device.installApp(0, "com.whatsapp", "WhatsApp")
        Wizard.storeRule("Chats")
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        Wizard.edit(activity, "Chats")
        Wizard.click(activity, R.id.nextButton) // to the apps step
        val list = Wizard.page<AppListFragment>(activity).binding.appsList
        RulesScreen.waitFor("apps") { Wizard.row(list, "WhatsApp") != null }
        (list.getChildViewHolder(Wizard.row(list, "WhatsApp")!!) as app.blocking.ui2.AppRuleViewHolder).binding.cardView.performClick()
        RulesScreen.idle(1000)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val advanced = host.childFragmentManager.fragments.first { it is AdvancedAppBlockingFragment } as AdvancedAppBlockingFragment
        val contacts = advanced.binding.contactsList
        val shown = { name: String -> Wizard.rows(contacts).any { name in it } }
        // Both names must be shown before filtering starts, so each later check has a known full
        // list to narrow.
        RulesScreen.waitFor("contacts") { shown("Ann Lee") && shown("Bob Roe") }
        advanced.binding.fourthOption.performClick() // the contact filter on
        RulesScreen.idle()
        Wizard.row(contacts, "Ann Lee")!!.findViewById<View>(R.id.row_divider)!!.performClick()
        RulesScreen.idle()

        advanced.binding.searchField.setText("Bob")
        // The condition needs Bob shown and Ann hidden, so the wait cannot pass before the search
        // is applied.
        RulesScreen.waitFor("search result") { shown("Bob Roe") && !shown("Ann Lee") }
        RulesScreen.idle()
        advanced.binding.searchIcon.performClick() // clears the search
        RulesScreen.waitFor("whole list again") { shown("Ann Lee") && shown("Bob Roe") }
        // The icon tap both restores the full list and empties the field.
        assertEquals("", advanced.binding.searchField.text.toString())

        advanced.binding.filterLabel.performClick() // the filter menu
        RulesScreen.idle()
        // Labels of the clickable TextViews in the open popup are collected now, before an entry
        // is picked, and compared with the expected four at the end.
        val entries = Wizard.views(Wizard.latestPopup()!!.contentView).filterIsInstance<TextView>().filter { it.hasOnClickListeners() }.map { it.text.toString() }
        Wizard.pickPopupItem("Selected")
        RulesScreen.idle()
        assertEquals(AppSelectionFilter.SELECTED, advanced.viewModel.selectionFilter.value)
        assertEquals("Selected", advanced.binding.filterLabel.text.toString())
        // With the filter on Selected, only Ann, the contact picked earlier, stays listed.
        RulesScreen.waitFor("picked contacts only") { shown("Ann Lee") && !shown("Bob Roe") }
        assertEquals(listOf("All contacts", "Selected", "Not selected", "Favorites"), entries)
    }

    /** A new rule whose name is cleared stays on the name step; Next does nothing and nothing is stored. */
    @Test
    fun blankNameKeepsWizardOnNameStep() {
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        Wizard.click(activity, R.id.schedule)
        // Two spaces count as a blank name: Next leaves the ViewPager at index 0.
        activity.findViewById<android.widget.EditText>(R.id.name_edit_text)!!.setText("  ")
        RulesScreen.idle()
        Wizard.click(activity, R.id.nextButton)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val wizard = host.childFragmentManager.fragments.first { it is com.notification.hush.start.create_rule_steps.CreateRuleFragment } as com.notification.hush.start.create_rule_steps.CreateRuleFragment
        assertEquals(0, wizard.binding.viewPager.currentItem)
        activity.findViewById<android.widget.EditText>(R.id.name_edit_text)!!.setText("Focus")
        RulesScreen.idle()
        Wizard.click(activity, R.id.nextButton)
        // Index 1 is the step after the name, reached once the name is not blank.
        assertEquals(1, wizard.binding.viewPager.currentItem)
        // none() also holds when no rule was stored at all.
        assertTrue(RulesScreen.rules().none { it.name.isBlank() })
    }
}
