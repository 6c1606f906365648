/*
 * Sets up one ringing SIM before each test: an enabled phone account, subscription 1 in slot 0,
 * and ringing call state. Each disallowed() call then screens one incoming call with a new
 * CallBlockingService and reads the response through the service's shadow. One test blocks two
 * typed numbers, one of them a prefix, and checks an unlisted number still rings. The other checks
 * that a repeated caller rings only within the set span.
 */
package jobs.blocking

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.telecom.Call
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import app.database.IncomingCallWriteTask
import app.database.RuleDaoImpl
import app.hush.state.IncomingCall
import app.pipeline.CollectUtils
import com.notification.hush.blocking_service.CallBlockingService
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.SIMAccount
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import start.HostRunner

/** Call screening of typed numbers and prefixes, and of repeated callers, from the incoming call on. */
@RunWith(HostRunner::class)
class CallRulesTest {
    /**
     * Built with the registered handle and subscription id 1, so rules holding it cover the
     * ringing SIM.
     */
    private lateinit var sim: SIMAccount

    /** One ringing SIM in slot 1, as the phone reports it while a call comes in. */
    @Before
    fun ringingSim() {
        val app = Host.app
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val handle = PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), "1")
        val account = PhoneAccount.builder(handle, "SIM 1").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER)
        // The setter is called by reflection, and the account is marked enabled before it is
        // registered.
        account.javaClass.getMethod("setIsEnabled", Boolean::class.javaPrimitiveType).invoke(account, true)
        (app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager).registerPhoneAccount(account.build())
        shadowOf(app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
            .setActiveSubscriptionInfoList(listOf(SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0)
                .setCarrierName("Carrier").setDisplayName("SIM 1").setCountryIso("de").buildSubscriptionInfo()))
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Subscription 1 maps to the same ringing manager, so both lookups report the incoming
        // call.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING)
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony)
        sim = SIMAccount(1, "Carrier", "SIM 1", "", "de", handle, "1")
    }

    /** Screens one incoming call from [number] and tells whether it was kept from ringing. */
    private fun disallowed(number: String): Boolean {
        // A new service per call means only the database links two screenings, for example a call
        // stored by the previous one.
        val service = Robolectric.buildService(CallBlockingService::class.java).create().get()
        service.onScreenCall(CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(Uri.fromParts("tel", number, null)).build())
        val shadow = shadowOf(service)
        // The response arrives after onScreenCall returns, so it is polled for.
        assertTrue(Host.waitFor { shadow.lastRespondToCallInput.isPresent })
        return shadow.lastRespondToCallInput.get().callResponse.disallowCall
    }

    @Test
    fun typedNumberAndTypedPrefixAreBlocked() {
        Host.insert(ruleWith(Host.rule("Numbers", policy = PhoneBlockPolicy.Selection(listOf(sim), listOf(),
            setOf("+49 1701234567", "+44 20"))), blackList = true))

        // "+491701234567" matches "+49 1701234567" despite the space. "+442079460000" starts with
        // the prefix "+44 20". The French number matches neither and rings.
        assertTrue(disallowed("+491701234567"))
        assertTrue(disallowed("+442079460000"))
        assertFalse(disallowed("+33612345678"))
    }

    @Test
    fun repeatedCallerRingsWithinTheSpanOnly() {
        Host.insert(ruleWith(Host.rule("Night", policy = PhoneBlockPolicy.All(listOf(sim))), repeatedCallers = true, spanMinutes = 7))
        // A call from the same number ten minutes ago, as the screening stored it then
        val dao = Host.dao as RuleDaoImpl
        // Ten minutes ago is outside the 7-minute span, so this call does not count as a repeat.
        val earlier = IncomingCall(System.currentTimeMillis() - 10 * 60_000L, "+491701234567")
        runBlocking { CollectUtils.execute(dao.database, IncomingCallWriteTask(dao, earlier, 0)) }

        // The first call finds only the 10-minute-old entry and is blocked. Because that screening
        // stored the call, the second call from the same number is within 7 minutes and rings.
        assertTrue(disallowed("+491701234567"))
        assertFalse(disallowed("+491701234567"))
    }
}
