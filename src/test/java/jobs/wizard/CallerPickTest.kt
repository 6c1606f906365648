/*
 * One Robolectric test that stores a rule named "Calls", reaches its calls step with contacts
 * included through Wizard.callsStepWithContacts, and opens the caller list by tapping the
 * schedules card. It picks the "Unknown callers" entry, confirms with the done button and finishes
 * the wizard. The rule is then read back to check that its phone policy became a Selection holding
 * just that entry, under the same id.
 */
package jobs.wizard

import com.notification.hush.R
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment
import com.notification.hush.start.create_rule_steps.phone_calls.SelectCallersFragment
import com.notification.hush.start.create_rule_steps.phone_calls.mainView
import com.notification.hush.start.create_rule_steps.phone_calls.schedulesCard
import start.HostRunner
import jobs.rules.RulesScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The calls step with "include contacts" opens the caller list with its special entries; the caller picked there
 * is stored in the rule's Selection policy.
 */
@RunWith(HostRunner::class)
class CallerPickTest {
    @Test
    fun pickedCallersAreStored() {
        val (stored, activity) = Wizard.callsStepWithContacts("Calls")
        val calls = Wizard.page<PhoneCallsFragment>(activity)
        calls.binding.schedulesCard.mainView.performClick()
        RulesScreen.idle(1000)
        val nav = androidx.navigation.Navigation.findNavController(activity, R.id.nav_host)
        assertEquals(R.id.selectCallersFragment, nav.currentDestination!!.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val select = host.childFragmentManager.fragments.first { it is SelectCallersFragment } as SelectCallersFragment
        val list = select.binding.contactsList
        RulesScreen.waitFor("callers") { Wizard.rows(list).isNotEmpty() }
        // Each row yields a list of texts; the second one is the entry name compared here.
        val names = Wizard.rows(list).map { it[1] }
        // The list holds exactly these three rows, in this order.
        assertEquals(listOf("Unknown callers", "Non-contacts", "Contact groups"), names) // the special entries
        Wizard.row(list, "Unknown callers")!!.findViewById<android.view.View>(R.id.row_divider)!!.performClick()
        RulesScreen.idle(1000)
        // The count label reading "1 selected" shows the tap reached the view model before done is
        // pressed.
        RulesScreen.waitFor("count") { RulesScreen.texts(select.requireView()).contains("1 selected") }
        select.binding.doneButton.performClick()
        RulesScreen.idle(1000)
        assertEquals(R.id.newEditRuleFragment, nav.currentDestination!!.id)
        Wizard.finish(activity)
        // Polls until the stored policy turns into a Selection, the type the cast below relies on.
        RulesScreen.waitFor("stored callers") { RulesScreen.rules().single().phoneBlockPolicy is PhoneBlockPolicy.Selection }
        val rule = RulesScreen.rules().single()
        assertEquals(stored.id, rule.id)
        // Only names are compared, so the entry's other fields are not checked.
        assertEquals(listOf("Unknown callers"), (rule.phoneBlockPolicy as PhoneBlockPolicy.Selection).selectedContacts.map { it.name })
        Wizard.assertNoCrashLogged()
    }
}
