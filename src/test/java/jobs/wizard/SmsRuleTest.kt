/*
 * Two tests drive the wizard and the rule options sheet on a Robolectric device that is set up by
 * hand before RulesScreen.start. The first fakes two SIMs and a default SMS app, edits a stored
 * rule, opens the SIM sheet from the app row's extra card, picks the second SIM and finishes. The
 * second denies SEND_SMS, opens the auto-reply sheet from the rule card's options, answers the
 * sheet's permission request as granted, then turns SMS on and types a reply. Both read the single
 * stored rule back and compare its id with the one Wizard.storeRule returned.
 */
package jobs.wizard

import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import app.blocking.ui.SendSmsSheetFragment
import app.blocking.ui2.AppListFragment
import app.blocking.ui2.SmsBlockingFragment
import app.hush.state.SimSelection
import com.notification.hush.R
import start.HostRunner
import jobs.rules.RulesScreen
import jobs.rules.grantPermissions
import jobs.rules.rulesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.shadows.ShadowTelephony

/**
 * On a two-SIM device the default SMS app's row of the wizard's app step opens the SIM sheet; the SIM chosen
 * there is stored as the rule's smsBlockingMode. The rule's auto-reply sheet stores sendSMS and the typed text.
 */
@RunWith(HostRunner::class)
class SmsRuleTest {
    @Test
    fun chosenSimAndAutoReplyAreStored() {
        twoSims()
        // Messages is installed for user 0 and then made the default SMS package, which is the row
        // the test expects to carry the extra card.
        Device.installApp(0, "com.google.android.apps.messaging", "Messages")
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.google.android.apps.messaging")
        val stored = Wizard.storeRule("Texts")
        RulesScreen.grantPermissions()
        val activity = RulesScreen.start()
        Wizard.edit(activity, "Texts")
        Wizard.click(activity, R.id.nextButton) // to the apps step
        val page = Wizard.page<AppListFragment>(activity)
        val list = page.binding.appsList
        RulesScreen.waitFor("apps") { Wizard.rows(list).isNotEmpty() }
        val card = Wizard.row(list, "Messages")!!.findViewById<android.view.View>(R.id.extra_info_card)!!
        // performClick runs a listener even on a hidden view, so this assertion is what shows that
        // the row really offers the SIM choice.
        assertEquals(android.view.View.VISIBLE, card.visibility)
        card.performClick()
        RulesScreen.idle(1000)
        // The sheet can sit under any fragment's child manager, so the whole tree is searched
        // through all(). If it is missing, the cast gives null and the next assertion names it.
        val sheet = all(activity.supportFragmentManager).firstOrNull { it is SmsBlockingFragment } as SmsBlockingFragment?
        org.junit.Assert.assertNotNull("SIM sheet", sheet)
        sheet!!.requireView().findViewById<android.view.View>(R.id.sim2BlockBtn)!!.performClick()
        RulesScreen.idle(1000)
        Wizard.finish(activity)
        // single() throws unless exactly one rule is stored, so the poll also fails if the edit
        // added a row.
        RulesScreen.waitFor("stored SIM") { RulesScreen.rules().single().smsBlockingMode == SimSelection.SIM2 }
        assertEquals(stored.id, RulesScreen.rules().single().id)
        Wizard.assertNoCrashLogged()
    }

    @Test
    fun autoReplyTextIsStoredWithSendSmsOnceGranted() {
        val stored = Wizard.storeRule("Meeting")
        RulesScreen.grantPermissions()
        // grantPermissions runs first, and only SEND_SMS is then taken back, so the sheet has to
        // ask for it.
        shadowOf(Device.app).denyPermissions("android.permission.SEND_SMS")
        val activity = RulesScreen.start()
        RulesScreen.waitFor("rule card") { RulesScreen.card(activity, "Meeting") != null }
        RulesScreen.card(activity, "Meeting")!!.findViewById<android.view.View>(R.id.date_toggle)!!.performClick() // the rule's options
        RulesScreen.idle(1000)
        val options = RulesScreen.rulesFragment(activity).childFragmentManager.findFragmentByTag("RuleBlockingOptionsBottomSheetFragment")!!
        val tileTitle = activity.getString(2132017490) // the auto-reply tile
        var tile: android.view.View = Wizard.find(options.requireView()) { it is android.widget.TextView && it.text.toString() == tileTitle }!!
        // The title text view has no click listener itself, so the loop climbs parents until it
        // reaches the view that handles the tap.
        while (!tile.hasOnClickListeners()) tile = tile.parent as android.view.View
        tile.performClick()
        RulesScreen.idle(1000)
        val sheet = options.childFragmentManager.findFragmentByTag("SendSmsSheetFragment") as SendSmsSheetFragment
        // The sheet counts as loaded once its confirm button has a listener, so no click lands
        // before the sheet has wired it.
        RulesScreen.waitFor("sheet loaded") { sheet.binding.confirmButton.hasOnClickListeners() }

        // the system's answer to the SEND_SMS request the sheet made
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf("android.permission.SEND_SMS"), request.requestedPermissions.toList())
        // The shadow grants the permission before the result is delivered (0 is
        // PackageManager.PERMISSION_GRANTED), so any later permission check the sheet makes agrees
        // with the callback.
        shadowOf(Device.app).grantPermissions("android.permission.SEND_SMS")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        RulesScreen.idle(1000)
        sheet.binding.smsSwitch.performClick()
        sheet.binding.messageInput.setText("In a meeting, I will call back")
        RulesScreen.waitFor("confirm enabled") { sheet.binding.confirmButton.isEnabled }
        sheet.binding.confirmButton.performClick()
        RulesScreen.waitFor("stored auto-reply") { RulesScreen.rules().single().sendSMS }
        val rule = RulesScreen.rules().single()
        assertEquals(stored.id, rule.id)
        assertEquals("In a meeting, I will call back", rule.smsText)
        Wizard.assertNoCrashLogged()
    }

    /**
     * Depth-first: each fragment comes before its own children, and a manager with no fragments
     * adds nothing.
     */
    private fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun twoSims() {
        val app = Device.app
        val telephony = app.getSystemService(TelephonyManager::class.java)
        // Two modems, and both subscription ids map to the same shadowed TelephonyManager, so a
        // per-subscription lookup for id 1 or 2 gets the same manager.
        shadowOf(telephony).setActiveModemCount(2)
        for (id in 1..2) shadowOf(telephony).setTelephonyManagerForSubscriptionId(id, telephony)
        // Ids 1 and 2 sit in slots 0 and 1; these are the ids the phone accounts below reuse as
        // their handle ids.
        val sims = listOf(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setDisplayName("Work").setCarrierName("Alpha").buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).setDisplayName("Home").setCarrierName("Beta").buildSubscriptionInfo(),
        )
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(*sims.toTypedArray())
        // each SIM's calling account, as the phone app registers it
        val telecom = app.getSystemService(android.telecom.TelecomManager::class.java)
        for (id in listOf("1", "2")) {
            val handle = android.telecom.PhoneAccountHandle(android.content.ComponentName("com.android.phone", "TelephonyConnectionService"), id)
            val builder = android.telecom.PhoneAccount.builder(handle, "SIM $id").setCapabilities(android.telecom.PhoneAccount.CAPABILITY_CALL_PROVIDER)
            // setIsEnabled is looked up by reflection and invoked with true on the builder before
            // build, so each registered account is enabled.
            android.telecom.PhoneAccount.Builder::class.java.getMethod("setIsEnabled", Boolean::class.javaPrimitiveType).invoke(builder, true)
            telecom!!.registerPhoneAccount(builder.build())
        }
    }
}
