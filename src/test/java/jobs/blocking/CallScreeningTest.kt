/*
 * Before each test, registers an enabled phone account, an active subscription with id 1 in slot
 * 0, and ringing call state. screen() passes a fixed incoming call to a new CallBlockingService
 * and returns the response it gave. An enabled rule blocking all calls on that SIM, with
 * send_to_voicemail_directly set, must disallow and reject the call and post on
 * HUSH_PHONE_BLOCKING. A disabled rule, or a rule whose policy is None, leaves the call allowed.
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
import com.notification.hush.blocking_service.CallBlockingService
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.SIMAccount
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowCallScreeningService
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import start.HostRunner

/** An incoming call on a SIM that an active "all calls" rule covers is rejected; without such a rule it rings. */
@RunWith(HostRunner::class)
class CallScreeningTest {
    /**
     * Kept as a field so each test builds its SIMAccount with the handle that was registered.
     */
    private lateinit var handle: PhoneAccountHandle

    /** One ringing SIM in slot 1, as the phone reports it while a call comes in. */
    @Before
    fun ringingSim() {
        val app = Host.app
        // READ_PHONE_STATE is granted before any phone state is read.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        handle = PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), "1")
        val telecom = app.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val account = PhoneAccount.builder(handle, "SIM 1").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER)
        // The phone enables its SIM accounts itself; the builder's setter for it is hidden.
        account.javaClass.getMethod("setIsEnabled", Boolean::class.javaPrimitiveType).invoke(account, true)
        telecom.registerPhoneAccount(account.build())
        val subscriptions = app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // Id 1 and country "de" match the SIMAccount fields that the tests build.
        shadowOf(subscriptions).setActiveSubscriptionInfoList(listOf(SubscriptionInfoBuilder.newBuilder()
            .setId(1).setSimSlotIndex(0).setCarrierName("Carrier").setDisplayName("SIM 1").setCountryIso("de")
            .buildSubscriptionInfo()))
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING)
        // Lookups for subscription 1 return the same shadowed manager, which reports ringing.
        shadowOf(telephony).setTelephonyManagerForSubscriptionId(1, telephony)
    }

    private fun screen(): ShadowCallScreeningService.RespondToCallInput {
        val service = Robolectric.buildService(CallBlockingService::class.java).create().get()
        // An incoming call from a fixed tel: number.
        val details = CallDetailsBuilder.newBuilder().setCallDirection(Call.Details.DIRECTION_INCOMING)
            .setHandle(Uri.fromParts("tel", "+491701234567", null)).build()
        service.onScreenCall(details)
        val shadow = shadowOf(service)
        // The response is sent after onScreenCall returns, so it is polled for before being read.
        assertTrue(Host.waitFor { shadow.lastRespondToCallInput.isPresent })
        return shadow.lastRespondToCallInput.get()
    }

    @Test
    fun callOnBlockedSimIsRejected() {
        val sim = SIMAccount(1, "Carrier", "SIM 1", "", "de", handle, "1")
        Host.insert(Host.rule("Night", policy = PhoneBlockPolicy.All(listOf(sim)),
            options = mapOf("send_to_voicemail_directly" to "true")))

        val response = screen().callResponse
        assertTrue(response.disallowCall)
        assertTrue(response.rejectCall)
        val manager = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // The blocking notification may post after the response, so it is polled for on
        // HUSH_PHONE_BLOCKING.
        assertTrue(Host.waitFor { shadowOf(manager).allNotifications.any { it.channelId == "HUSH_PHONE_BLOCKING" } })
    }

    @Test
    fun callIsAllowedWhenTheRuleIsDisabled() {
        val sim = SIMAccount(1, "Carrier", "SIM 1", "", "de", handle, "1")
        // The same SIM-wide policy as the first test, with only `enabled` changed to false.
        Host.insert(Host.rule("Night", policy = PhoneBlockPolicy.All(listOf(sim)), enabled = false))

        assertFalse(screen().callResponse.disallowCall)
    }

    /** An active rule whose call policy blocks nobody lets the call ring. */
    @Test
    fun callIsAllowedWhenTheRuleBlocksNoCalls() {
        // The None policy is given an empty list, so the rule names no SIM.
        Host.insert(Host.rule("Night", policy = PhoneBlockPolicy.None(listOf())))

        assertFalse(screen().callResponse.disallowCall)
    }
}
