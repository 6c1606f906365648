package jobs.wizard

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.SelectablePhoneNumber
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
import org.robolectric.shadows.ShadowDialog

/**
 * The callers list shows the device's contacts; one number of a contact with several is picked in its dialog and a
 * number is typed with its country prefix; both are stored in the rule's Selection policy.
 */
@RunWith(HostRunner::class)
class CallersFromContactsTest {
    @Test
    fun pickedContactNumberAndTypedNumberAreStored() {
        DeviceContacts.install(
            DeviceContacts.Person(1, "Ann Lee", listOf("+1 555 0101", "+1 555 0102")),
            DeviceContacts.Person(2, "Bob Roe", listOf("+1 555 0200")),
        )
        val (stored, activity) = Wizard.callsStepWithContacts("Calls")
        val select = callerList(activity, "Ann Lee")
        val list = select.binding.contactsList
        assertTrue(Wizard.rows(list).toString(), Wizard.rows(list).any { "Bob Roe" in it })

        // select all shown callers, then deselect them all (the list's select-all toggle)
        select.binding.groupFilterButton.performClick()
        RulesScreen.waitFor("all selected") { select.viewModel.selectedContacts.value.orEmpty().map { it.name }.containsAll(listOf("Ann Lee", "Bob Roe")) }
        select.binding.groupFilterButton.performClick()
        RulesScreen.waitFor("none selected") { select.viewModel.selectedContacts.value.orEmpty().isEmpty() }

        // Ann picked, then only her second number kept, in the dialog of her numbers
        Wizard.row(list, "Ann Lee")!!.findViewById<View>(R.id.row_divider)!!.performClick()
        RulesScreen.waitFor("picked contact") { select.viewModel.selectedContacts.value.orEmpty().any { it.name == "Ann Lee" } }
        Wizard.row(list, "Ann Lee")!!.findViewById<View>(R.id.multiple_numbers_icon)!!.performClick()
        RulesScreen.idle(500)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(2, dialog.listView.adapter.count)
        assertEquals(listOf(true, true), (0..1).map { dialog.listView.isItemChecked(it) })
        dialog.listView.performItemClick(dialog.listView.adapter.getView(0, null, dialog.listView), 0, 0)
        val ann = { select.viewModel.selectedContacts.value.orEmpty().single { it.name == "Ann Lee" } }
        RulesScreen.waitFor("first number dropped") { !(ann().phoneNumbers[0] as SelectablePhoneNumber).isSelected }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        RulesScreen.idle(500)

        // a typed number, in the popup of the group callers entry
        Wizard.row(list, "Contact groups")!!.findViewById<View>(R.id.row_divider)!!.performClick()
        RulesScreen.idle(1000)
        val number = select.binding.addNumberLayout
        assertEquals(View.VISIBLE, number.popupContainer.visibility)
        number.phoneNumberTextfield.setText("7700900123")
        RulesScreen.idle()
        number.cancelButton.performClick() // wired to addManualNumber
        RulesScreen.idle(1000)
        val prefix = "+" + number.countryCodePicker.selectedCountryCode
        assertEquals(setOf<Any>("$prefix 7700900123"), select.viewModel.expandedRules.value)

        select.binding.doneButton.performClick()
        RulesScreen.idle(1000)
        Wizard.finish(activity)
        RulesScreen.waitFor("stored callers") { RulesScreen.rules().single().phoneBlockPolicy is PhoneBlockPolicy.Selection }
        val rule = RulesScreen.rules().single()
        assertEquals(stored.id, rule.id)
        val policy = rule.phoneBlockPolicy as PhoneBlockPolicy.Selection
        val storedAnn = policy.selectedContacts.single { it.name == "Ann Lee" }
        assertEquals(listOf("+1 555 0102"), storedAnn.phoneNumbers.map { it as SelectablePhoneNumber }.filter { it.isSelected }.map { it.phoneNumber })
        assertEquals(setOf("$prefix 7700900123"), policy.callerGroups)

        // opened again and finished unchanged, the rule keeps its callers
        Wizard.edit(activity, "Calls")
        Wizard.finish(activity)
        RulesScreen.idle(1000)
        Thread.sleep(300)
        RulesScreen.idle(500)
        assertEquals(policy, RulesScreen.rules().single().phoneBlockPolicy)
        Wizard.assertNoCrashLogged()
    }

    /** Confirming the number popup while its field is still empty adds no caller (not even the bare country prefix). */
    @Test
    fun emptyTypedNumberIsNotAdded() {
        DeviceContacts.install(DeviceContacts.Person(2, "Bob Roe", listOf("+1 555 0200")))
        val (_, activity) = Wizard.callsStepWithContacts("Calls")
        val select = callerList(activity, "Bob Roe")
        Wizard.row(select.binding.contactsList, "Contact groups")!!.findViewById<View>(R.id.row_divider)!!.performClick()
        RulesScreen.idle(1000)
        val number = select.binding.addNumberLayout
        assertEquals(View.VISIBLE, number.popupContainer.visibility)
        assertEquals("", number.phoneNumberTextfield.text.toString())

        number.cancelButton.performClick() // wired to addManualNumber, with nothing typed
        RulesScreen.idle(1000)
        assertEquals(emptySet<Any>(), select.viewModel.expandedRules.value)
    }

    /** Opens the calls step's list of callers and waits until [contact] is listed. */
    private fun callerList(activity: NavigationActivity, contact: String): SelectCallersFragment {
        Wizard.page<PhoneCallsFragment>(activity).binding.schedulesCard.mainView.performClick()
        RulesScreen.idle(1000)
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!
        val select = host.childFragmentManager.fragments.first { it is SelectCallersFragment } as SelectCallersFragment
        RulesScreen.waitFor("contacts") { Wizard.rows(select.binding.contactsList).any { contact in it } }
        return select
    }
}
