/*
 * Screens calls handed over by the platform's call screening framework and blocks or allows each
 * incoming one according to the user's enabled rules. onScreenCall finds the ringing SIM account,
 * looking once more after 2.5 seconds if none rings yet, stores the call, and evaluateRules then
 * walks the rules in order and, on a normal return, ends in one response: allowCall or blockCall2.
 * blockCall2 rejects the call, may start an automatic SMS reply, logs the screening time and calls
 * postBlockedCallNotification to show a grouped notification. Fields such as simCards,
 * isIncomingCall and foundSimCardMethod are written during screening and read again by onDestroy
 * to report whether the ringing SIM was found.
 */
package com.notification.hush.blocking_service

import app.actions.AnalyticsLogger
import app.actions.BlockedSIMCall
import app.actions.CallScreeningPerformance
import app.actions.GeneralEvent
import app.actions.IsSimCardFoundForScreeningV2
import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telephony.TelephonyManager
import android.text.format.DateFormat
import androidx.core.content.ContextCompat
import app.blocking.ContactsRepository
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import com.notification.hush.R
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.SIMAccount
import com.notification.hush.models.SelectablePhoneNumber
import kotlinresults.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.database.HushDao
import app.database.IncomingCallWriteTask
import app.database.RuleDaoImpl
import app.hush.state.IncomingCall
import app.pipeline.CollectUtils
import di.BlockedCallTracker
import app.di.WifiSsidMonitor
import app.di.AppComponent2
import dagger.hilt.internal.GeneratedComponentManager
import app.hush.tasks.getCurrentSsid
import app.hush.tasks.sendSms
import imaging.BitmapUtils
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.ErrorLogger
import rules.RuleHelpers
import app.flow.OnboardingPrefs
import app.flow.SettingsStore
import app.hush.state.RuleOption
import app.hush.state.RuleType
import app.hush.state.SimInfo
import app.hush.state.SingleSimActive
import app.hush.state.SmsSimChoice
import telecom.ThemeUtils
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class CallBlockingService : CallScreeningService() {
    internal val scope = ThemeUtils.createScope(AppUtils.defaultContext())
    /**
     * Snapshot of the device's SIM cards, replaced on each incoming call and again by the delayed
     * retry; checkRingingSimCards and onDestroy read whatever was stored last.
     */
    internal var simCards: List<SimInfo> = emptyList()
    private var isIncomingCall = false
    /**
     * Start of screening in epoch milliseconds, set only for incoming calls; blockCall2 subtracts
     * it from the current time to get the screening time it logs.
     */
    private var screeningStartTime = -1L
    /**
     * Only read here, in the screening-time logs of blockCall2.
     */
    internal var ruleCount = -1
    private val channelName by lazy { getString(R.string.blocked_calls_channel_name) }
    private val channelId = "HUSH_PHONE_BLOCKING"
    private val groupId = "HUSH_GROUP_ID_PHONE_BLOCKING"

    /**
     * Set to FIRST only when a ringing SIM card is found on the first look in onScreenCall; it
     * stays null for calls resolved by the delayed retry, and onDestroy reports null as not found.
     */
    @JvmField
    internal var foundSimCardMethod: SmsSimChoice? = null

    @Inject lateinit var hushDao: HushDao

    @Inject lateinit var settingsStore: SettingsStore

    @Inject lateinit var onboardingPrefs: OnboardingPrefs

    @Inject lateinit var callRecorder: WifiSsidMonitor

    override fun onBind(intent: Intent?): IBinder? {
        logCallblocking("onBind: CallBlockingService CALLED")
        return super.onBind(intent)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logCallblocking("CallBlockingService onUnBind: CALLED")
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // The injected fields are assigned by hand from the application's generated component;
        // onScreenCall runs only after the service is created, so hushDao and callRecorder hold
        // values when it reads them.
        val component = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
        hushDao = component.hushDaoProvider.get() as HushDao
        settingsStore = component.encryptedPrefsProvider.get() as SettingsStore
        onboardingPrefs = component.hushRepositoryProvider.get() as OnboardingPrefs
        callRecorder = component.contextBoundProvider.get() as WifiSsidMonitor
        AnalyticsLogger.logEvent(GeneralEvent("onCreate() called in CallBlockingService"))

        logCallblocking("onCreate: CallBlockingService CALLED")
    }

    override fun onScreenCall(callDetails: Call.Details) {
        logCallblocking("onScreenCall: CALLED -> callDetails: $callDetails")
        // Only incoming calls are screened; for any other direction the method returns without
        // calling respondToCall.
        isIncomingCall = callDetails.callDirection == Call.Details.DIRECTION_INCOMING
        if (isIncomingCall) {
            screeningStartTime = System.currentTimeMillis()
            simCards = ThemeUtils.simCards(this)

            // Local helper shared by the immediate path and the delayed retry: without a ringing
            // account the call is allowed at once, otherwise contact lookup, storage and rule
            // evaluation run as a coroutine in scope.
            fun handleIncomingCall(account: SIMAccount?) {
                if (account == null) {
                    allowCall(callDetails)
                    return
                }
                scope.launch {
                    // The scheme-specific part of the handle is the caller's number; a missing
                    // handle gives an empty string, which skips the contact lookup and the stored
                    // call, and which the rules treat as a private number.
                    val phoneNumber = callDetails.handle?.schemeSpecificPart.orEmpty()
                    val contactName = if (phoneNumber.isEmpty()) null
                    else ContactsRepository.fetchContactName(applicationContext, phoneNumber)
                    // The call is stored before the rules run, so isRecentCall finds it as the newest
                    // entry and compares the earlier calls of the same number.
                    if (phoneNumber.isNotEmpty()) {
                        val dao = hushDao as RuleDaoImpl
                        CollectUtils.execute(dao.database, IncomingCallWriteTask(dao, IncomingCall(System.currentTimeMillis(), phoneNumber), 0))
                    }
                    // Only enabled rules are passed, in the order getRules returns them; that
                    // order decides which rule wins when several match.
                    evaluateRules(
                        phoneNumber,
                        account,
                        contactName,
                        hushDao.getRules().filter { it.isEnabled },
                        callDetails,
                        callRecorder.getCurrentSsid(),
                        simCards
                    )
                }
            }

            // The loop acts only on the first ringing card and then returns, so with two ringing
            // cards the first in the list is used; checkRingingSimCards only logs that case.
            for (info in simCards) {
                if (info.callState != TelephonyManager.CALL_STATE_RINGING) continue
                val account = simCards.firstOrNull {
                    it.callState == TelephonyManager.CALL_STATE_RINGING
                }?.account
                checkRingingSimCards(SmsSimChoice.FIRST)
                if (account != null) {
                    foundSimCardMethod = SmsSimChoice.FIRST
                }
                handleIncomingCall(account)
                return
            }
            // When no card rings yet, the main looper re-reads the SIM cards after 2500 ms and
            // passes the first ringing account, or null, to handleIncomingCall, which allows the
            // call when none is found; foundSimCardMethod is not set on this path.
            try {
                // No ringing SIM card yet: look again after a delay
                Handler(Looper.getMainLooper()).postDelayed({
                    simCards = ThemeUtils.simCards(this)
                    handleIncomingCall(simCards.firstOrNull {
                        it.callState == TelephonyManager.CALL_STATE_RINGING
                    }?.account)
                }, 2500L)
            } catch (err: Throwable) {
                ErrorLogger.logger.error("sim info=$simCards", emptyArray(), err)
            }
        }
    }

    override fun onDestroy() {
        AnalyticsLogger.logEvent(GeneralEvent("onDestroy() called in CallBlockingService"))

        ErrorLogger.logger.tag("%%%")
        ErrorLogger.logger.log("CallBlockingService ONDESTROY CALLED thread: ${getThreadName()} - isIncomingCall: $isIncomingCall foundSIMCardMethod: $foundSimCardMethod")
        // Analytics only for incoming calls: for each SIM the numeric call state and SIM state
        // become readable text, with values outside the listed ranges, or a null call state,
        // reported through the else branches, e.g. "SIM1: RINGING - READY".
        if (isIncomingCall && simCards.isNotEmpty()) {
            val callCardInfo = simCards.map { info ->
                val callState = info.callState ?: -23
                val callStateText = when (callState) {
                    0 -> "IDLE"
                    1 -> "RINGING"
                    2 -> "OFFHOOK"
                    else -> "NOT INT 0-2 ($callState)"
                }
                val simState = info.SIMState
                val simStateText = when (simState) {
                    0 -> "UNKNOWN"
                    1 -> "ABSENT"
                    2 -> "PIN_REQUIRED"
                    3 -> "PUK_REQUIRED"
                    4 -> "NETWORK_LOCKED"
                    5 -> "READY"
                    6 -> "NOT_READY"
                    7 -> "PERM_DISABLED"
                    8 -> "CARD_IO_ERROR"
                    9 -> "CARD_RESTRICTED"
                    else -> "NOT INT 0-9 ($simState)"
                }
                "SIM${info.account.simSlot}: $callStateText - $simStateText"
            }
            // YES carries the method that found the card; NO carries the per-SIM states so a
            // failed lookup can be examined.
            val found = if (foundSimCardMethod != null) "YES (m: $foundSimCardMethod)" else "NO ($callCardInfo)"
            AnalyticsLogger.logEvent(IsSimCardFoundForScreeningV2(found))
        }

        // An error is logged only when an incoming call left foundSimCardMethod null while SIM
        // cards were known, which includes every call resolved by the delayed retry.
        if (foundSimCardMethod == null && isIncomingCall) {
            if (simCards.isNotEmpty()) {
                ErrorLogger.logger.error(
                    "The ringing SIM card can not be found in SIMInfo list: $simCards",
                    emptyArray(),
                    Throwable("RingingSIMCardNotFound")
                )
            }
        }
    }

    /**
     * Applies the first rule that decides the call and answers the framework; if no rule blocks,
     * the call is allowed at the end. A rule is considered only while it is active: TIME_BASED
     * inside its time frame, DATE_BASED on one of its dates, or WIFI_NETWORK when its network
     * equals the current ssid. An active rule that does not block this SIM or number does not stop
     * the loop, so a later rule may still block.
     */
    internal suspend fun evaluateRules(
        phoneNumber: String,
        simAccount: SIMAccount,
        contactName: String?,
        rules: List<Rule>,
        callDetails: Call.Details,
        ssid: String?,
        simCards: List<SimInfo>
    ) {
        // Loop over rules to check if call should be blocked
        for (rule in rules) {
            val isRuleBasedOnTime = rule.type == RuleType.TIME_BASED
            val isRuleBasedOnDate = rule.type == RuleType.DATE_BASED
            val isRuleForWiFiNetwork = rule.type == RuleType.WIFI_NETWORK && rule.wifiNetwork == ssid

            fun isTimeFrameActive(): Boolean {
                return isRuleBasedOnTime && RuleHelpers.isInTimeFrame(rule, LocalDateTime.now())
            }

            fun isOnBlockedDate(): Boolean {
                return isRuleBasedOnDate && RuleHelpers.isOnBlockedDate(rule.blockOnDates, LocalDateTime.now())
            }

            if (!isTimeFrameActive() && !isRuleForWiFiNetwork && !isOnBlockedDate()) {
                continue
            }

            when (val policy = rule.phoneBlockPolicy) {
                is PhoneBlockPolicy.All -> {
                    // Block all calls for SIM account
                    val isBlockedSIMCard =
                        policy.simCards.map { it.simSlot }.contains(simAccount.simSlot)
                    // A PhoneBlockPolicy.All rule blocks every number on the SIM slots it lists,
                    // matched by simSlot only; a call on another slot falls through to the next
                    // rule.
                    if (isBlockedSIMCard) {
                        // Repeated callers within the rule's time span are let through; either way
                        // this rule decides the call, so the return below ends the loop.
                        val recentCall = isRecentCall(rule, phoneNumber, simAccount)
                        if (recentCall) {
                            allowCall(callDetails)
                        } else {
                            blockCall2(
                                phoneNumber,
                                simAccount,
                                callDetails,
                                rule,
                                simCards
                            )
                        }
                        return
                    }
                }

                is PhoneBlockPolicy.Selection -> {
                    // Block calls for the selected contacts and numbers
                    val blockAnonymousCalls = policy.selectedContacts.any { contact ->
                        contact.photoUri == "@@"
                    }
                    // Marker entries in selectedContacts are recognised by their photoUri: one
                    // marker turns on blocking of calls with an empty number
                    // (blockAnonymousCalls), the other turns on blocking of numbers with no
                    // contact name (printBlockingPolicy).
                    val printBlockingPolicy = policy.selectedContacts.any { contact ->
                        contact.photoUri == "~~))**"
                    }
                    val isPrivateNumber = phoneNumber.isEmpty()
                    // A non-contact number needs a non-empty number, so a hidden caller never
                    // counts as a non-contact.
                    val isNonContactNumber = contactName == null && !isPrivateNumber
                    // Only numbers marked selected in the chosen contacts are compared, each
                    // through HushUtils.isSamePhoneNumber for the caller's SIM account.
                    val numbers = policy.selectedContacts.flatMap { it.phoneNumbers as List<SelectablePhoneNumber> }
                        .filter { it.isSelected }
                        .map { it.phoneNumber }
                    val blockPrefix = policy.callerGroups
                    val callContained = numbers.any { number ->
                        HushUtils.isSamePhoneNumber(
                            number, phoneNumber, applicationContext, simAccount
                        )
                    }
                    // Caller groups are matched as substrings: the normalised, formatted caller
                    // number must contain the normalised group text anywhere, not only at its
                    // start.
                    val prefixContained = blockPrefix.any {
                        AppUtils.normalizeNumber(
                            HushUtils.formatPhoneNumber(
                                phoneNumber, applicationContext, simAccount, true
                            )
                        ).contains(AppUtils.normalizeNumber(it))
                    }
                    // Example: a contact carrying the anonymous marker plus an empty caller number
                    // gives true even when no selected number matches; on a rule without
                    // hasBlackList that result is flipped, so listed callers are let through and
                    // all others are blocked.
                    val blockCallx =
                        (callContained || prefixContained) || (isPrivateNumber && blockAnonymousCalls) || (isNonContactNumber && printBlockingPolicy)
                    // Inverted unless the rule is a blacklist
                    val blockCall = (if (rule.hasBlackList) blockCallx else !blockCallx)
                    logCallblocking("contactName: $contactName isPrivateNumber: $isPrivateNumber isNonContactNumber: $isNonContactNumber blockNonContactNumbers: $printBlockingPolicy blockCall: $blockCallx")

                    // First check if SIM is blocked, then if number is blocked
                    val isBlockedSIMCard =
                        policy.simCards.map { it.simSlot }.contains(simAccount.simSlot)
                    // Both the SIM slot test and the number test must hold; otherwise this rule is
                    // skipped and the next one is tried.
                    if (isBlockedSIMCard && blockCall) {
                        val recentCall = isRecentCall(rule, phoneNumber, simAccount)
                        if (recentCall) {
                            allowCall(callDetails)
                        } else {
                            blockCall2(
                                phoneNumber,
                                simAccount,
                                callDetails,
                                rule,
                                simCards
                            )
                        }
                        return
                    }
                }

                else -> {}
            }
        }

        // Reached only when no rule returned early, so calls that match no active rule are
        // allowed.
        allowCall(callDetails)
    }

    internal fun allowCall(callDetails: Call.Details) {
        val response = CallScreeningService.CallResponse.Builder().setDisallowCall(false).build()
        respondToCall(callDetails, response)
    }

    /**
     * Rejects the call, then does the follow-up work: automatic SMS, timing logs and the
     * blocked-call notification. respondToCall comes before these steps, so the awaited
     * notification work does not hold back the answer to the framework.
     */
    @OptIn(DelicateCoroutinesApi::class)
    private suspend fun blockCall2(
        phoneNumber: String,
        simAccount: SIMAccount,
        callDetails: Call.Details,
        rule: Rule,
        simCardList: List<SimInfo>
    ) {
        logCallblocking("blockCall() called: YES - $phoneNumber")
        val responseBuilder = CallScreeningService.CallResponse.Builder()
        responseBuilder.setDisallowCall(true)
        val blockingOptions = rule.blockingOptions
        val rejectFlag =
            RuleHelpers.getFlag("send_to_voicemail_directly", blockingOptions)
        responseBuilder.setRejectCall(rejectFlag)
        // The framework's own notification for the rejected call is suppressed only when
        // DeviceUtils.isAtLeastU() is false; the call is kept in the call log either way.
        if (!DeviceUtils.isAtLeastU()) {
            responseBuilder.setSkipNotification(true)
        } else {
            responseBuilder.setSkipNotification(false)
        }
        responseBuilder.setSkipCallLog(false)

        val response = responseBuilder.build()
        // Measured before respondToCall, from screeningStartTime set in onScreenCall, so it covers
        // contact lookup, storage and rule evaluation.
        val screeningTime = (System.currentTimeMillis() - screeningStartTime)
        respondToCall(callDetails, response)

        // Records the moment of the last block in the shared BlockedCallTracker.
        BlockedCallTracker.lastBlockedCallTimeMs = System.currentTimeMillis()

        val sendSMS = rule.sendSMS
        val autoSMSText = rule.smsText

        val sendSMSPermission = ThemeUtils.hasPermission(this, Manifest.permission.SEND_SMS)
        // A null, empty or whitespace-only text disables the reply even when sendSMS is on.
        val hasAutoSMSText = autoSMSText != null && autoSMSText.isNotBlank()
        val canSendSms = sendSMS && sendSMSPermission && hasAutoSMSText
        if (canSendSms) {
            // Delay passed to sendSms: 20000 ms by default, 1000 ms when the call is sent straight
            // to voicemail.
            var interval = 20000L
            if (RuleHelpers.getFlag("send_to_voicemail_directly", blockingOptions)) {
                interval = 1000
            }
            // GlobalScope keeps the SMS job independent of the service's scope.
            GlobalScope.launch {
                sendSms(
                    this@CallBlockingService, rule, phoneNumber, simAccount, interval,
                )
            }
        }

        logCallblocking("respondToCall: CALLED")
        AnalyticsLogger.logEvent(CallScreeningPerformance("rules: $ruleCount -> screeningTime: $screeningTime ms"))
        ErrorLogger.logger.tag("%%%")
        ErrorLogger.logger.log("========= Callblocking screening time: $screeningTime ms contacts rules: $ruleCount thread: ${getThreadName()} ========")
        // Screenings over 3000 ms are also reported as errors, with the rule count and the SIM
        // lookup method.
        if (screeningTime > 3000L) {
            val parameters = "Very high screening time: $screeningTime ms -> Rules: $ruleCount foundSIMCardMethod: $foundSimCardMethod"
            ErrorLogger.logger.error(parameters, emptyArray(), Throwable("logCallScreeningPerformance"))
        }

        // A rule without this option falls back to RULE_INACTIVE's value, which is not NEVER, so
        // the notification is still posted; only NEVER suppresses it.
        val notificationRuleOption = AppUtils.toRuleOption(
            blockingOptions.getOrDefault(
                "show_hush_notification_for_blocked_calls",
                RuleOption.RULE_INACTIVE.ruleOption
            ) as String
        )

        val isRuleActive = notificationRuleOption != RuleOption.NEVER
        if (isRuleActive) {
            val contactName = rule.name
            // The SMS text is shown only when a reply was actually started; rule.name goes in as
            // the name shown for the rule.
            val smsText = if (canSendSms) autoSMSText else null
            postBlockedCallNotification(
                simAccount,
                contactName,
                phoneNumber,
                simCardList,
                smsText,
                notificationRuleOption
            )
        }
        AnalyticsLogger.logEvent(BlockedSIMCall())
    }

    /**
     * Tells whether the same number called before within the rule's
     * repeatedCallersMinutesTimeSpan, in which case it is let through. The stored history is read,
     * the last entry dropped, the rest filtered by isSamePhoneNumber, and the newest match
     * compared with now. Example: a match 9 minutes 50 seconds ago gives toMinutes() of 9, since
     * it truncates, so a span of 9 or more allows the call.
     */
    private suspend fun isRecentCall(rule: Rule, phoneNumber: String, simAccount: SIMAccount): Boolean {
        // Hidden numbers are never treated as repeated callers.
        if (!rule.allowRepeatedCallers || phoneNumber.isBlank()) return false
        // Calls come oldest first; the newest entry is left out
        val recentCalls =
            hushDao.getAllIncomingCalls().dropLast(1).filter { incomingCall ->
                HushUtils.isSamePhoneNumber(
                    incomingCall.number,
                    phoneNumber,
                    applicationContext,
                    simAccount
                )
            }
        val rulePeriodMinutes = rule.repeatedCallersMinutesTimeSpan
        // A first call from this number is never a repeat.
        if (recentCalls.isEmpty()) {
            return false
        }
        val latestCall = recentCalls.maxBy { it.timeEpochMs }
        val now = Instant.now()

        val past = Instant.ofEpochMilli(latestCall.timeEpochMs)
        val duration = Duration.between(past, now)
        val minutesBetween = duration.toMinutes()

        return minutesBetween <= rulePeriodMinutes
    }

    private fun checkRingingSimCards(callState: SmsSimChoice) {
        // Logs only when every known card is ringing and there are at least two; nothing else is
        // changed.
        if (simCards.all { cs -> cs.callState == TelephonyManager.CALL_STATE_RINGING }) {
            if (simCards.size > 1) {
                ErrorLogger.logger.error(
                    "Both SIM cards are ringing $simCards in FoundSIMCardMethod: $callState",
                    emptyArray(),
                    Throwable("getCalledSIMCard")
                )
            }
        }
    }

    /**
     * Logs with the call blocking tag and the current thread name.
     */
    private fun logCallblocking(name: String) {
        ErrorLogger.logger.tag("%%%")
        ErrorLogger.logger.log("$name thread: ${getThreadName()}")
    }

    /**
     * Same result as the companion's getThreadName; added to every log line of this service.
     */
    internal fun getThreadName(): String {
        val thread = Thread.currentThread()
        return thread?.name ?: "unknown"
    }

    /**
     * Builds and posts a per-call notification plus a group summary on the blocked-calls channel.
     * Any exception is caught and logged, so a notification failure never reaches blockCall2,
     * which still logs BlockedSIMCall afterwards.
     */
    private suspend fun postBlockedCallNotification(
        simAccount: SIMAccount,
        ruleName: String,
        phoneNumber: String,
        simCardList: List<SimInfo>,
        smsText: String?,
        ruleOption: RuleOption
    ) {
        try {
            val channelId = channelId
            val name = channelName
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The channel is silent, shows no badge and is public on the lock screen; creating it
            // again on each block is harmless because the platform keeps an existing channel with
            // the same id.
            val channel = NotificationChannel(channelId, name, importance).apply {
                setShowBadge(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setSound(null, null)
            }
            ThemeUtils.notificationManager(this).createNotificationChannel(channel)

            // An empty number shows the hidden-number text; a number without a contact shows the
            // number itself.
            val contactNameToDisplay = if (phoneNumber.isEmpty()) {
                getString(R.string.hidden_number)
            } else {
                ContactsRepository.fetchContactName(applicationContext, phoneNumber) ?: phoneNumber
            }
            logCallblocking("contactNameToDisplay: $contactNameToDisplay")
            val group = groupId
            // Holds the default dialer package, or an empty string when there is none; its icon
            // becomes the large icon and its launch intent, if any, the tap action.
            val smsPackage =
                ThemeUtils.telecomManager(applicationContext).defaultDialerPackage ?: ""
            val user = Process.myUserHandle()
            val userId = with(DeviceUtils) { user.getUserIdFromHandle() }
            val icon =
                HushUtils.getAppIcon(userId, applicationContext, smsPackage, true)
            val intentSms = packageManager.getLaunchIntentForPackage(smsPackage)

            // Without a launch intent both notifications are posted with no content intent.
            val removeRedundancyPendingIntent = if (intentSms != null) {
                PendingIntent.getActivity(
                    applicationContext,
                    0,
                    intentSms,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else null
            val redirectHushPendingIntent =
                HushUtils.instance.createPendingIntent(applicationContext, "notifications", false)
            // The time follows the device's 24-hour setting, e.g. 14:05 or 02:05 PM; the date
            // shows the full weekday, day number and month name in the default locale.
            val timeString = when (DateFormat.is24HourFormat(applicationContext)) {
                true -> {
                    DateTimeFormatter.ofPattern("HH:mm").format(LocalTime.now())
                }

                false -> {
                    DateTimeFormatter.ofPattern("hh:mm a").format(LocalTime.now())
                }
            }
            val dayOfWeek = ZonedDateTime.now()?.let {
                DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault()).format(it)
            }
            val carrierName = getString(R.string.unknown)
            // A missing SIM label falls back to the "unknown" text; the carrier name is included
            // only when it is not blank, through the longer format string.
            val connectedSimCardName = AppUtils.orDefault(simAccount.label, carrierName)
            val subscriptionId = simAccount.simSlot
            val connectedSimCardNameWithSubscriptionId =
                if (simAccount.carrierName.isNullOrBlank())
                    applicationContext.getString(
                        R.string.hush_settings_sim_connected,
                        subscriptionId,
                        connectedSimCardName
                    )
                else
                    applicationContext.getString(
                        R.string.hush_settings_sim_connected_simsim,
                        subscriptionId,
                        simAccount.carrierName,
                        connectedSimCardName
                    )

            val removeCallFromCallLogActionRes = R.string.hush_notification_blocked_call_action_remove_redundancy
            val actionTitle = getString(removeCallFromCallLogActionRes)

            // The action fires the pending intent created for "notifications"; its extras carry
            // the SMS text and the show-instantly flag only when they apply.
            val redirectMenuHush = Notification.Action.Builder(
                2131231434,
                actionTitle, redirectHushPendingIntent
            )

            if (smsText != null) {
                redirectMenuHush.addExtras(
                    RuleHelpers.toBundle(
                        "HUSH_INTENT_EXTRA_AUTO_SMS" to smsText,
                    )
                )
            }
            // Only RuleOption.INSTANTLY adds this flag; other options except NEVER post the
            // notification without it.
            val showInstantly = RuleOption.INSTANTLY == ruleOption
            if (showInstantly) {
                redirectMenuHush.addExtras(
                    RuleHelpers.toBundle("INTENT_EXTRA_SHOW_BLOCKED_CALL_INSTANTLY" to true)
                )
            }
            val redirectActionNotification = redirectMenuHush.build()

            val notificationCompat =
                Notification.Builder(applicationContext, channelId).apply {
                    setVisibility(Notification.VISIBILITY_PUBLIC)
                    setOngoing(false)
                    setSmallIcon(2131231449)
                    setColorized(false)
                    // setWhen takes epoch milliseconds, so the epoch seconds are multiplied by
                    // 1000, dropping sub-second precision.
                    setWhen(ZonedDateTime.now().toEpochSecond() * 1000)
                    setShowWhen(true)
                    setLargeIcon(BitmapUtils.toBitmap(icon))
                    setColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.screening_notification_color
                        )
                    )

                    val contentTitle =
                        applicationContext.getString(R.string.hush_notification_title_blocked_call)
                    setContentTitle(contentTitle)

                    // With a single active SIM the body leaves out the SIM name; otherwise it
                    // names the SIM that received the call.
                    val isSingleSim = HushUtils.resolveSimSetup(simCardList) is SingleSimActive
                    val contentText = if (isSingleSim) getString(
                            R.string.hush_notification_body_blocked_call_single_sim,
                            contactNameToDisplay,
                            timeString,
                            dayOfWeek,
                            ruleName
                        )
                    else getString(
                            R.string.hush_notification_body_blocked_call,
                            contactNameToDisplay,
                            timeString,
                            dayOfWeek,
                            connectedSimCardNameWithSubscriptionId,
                            ruleName
                        )

                    setContentText(contentText)
                    setStyle(Notification.BigTextStyle().bigText(contentText))
                    setAutoCancel(true)
                    setGroup(group)
                    addAction(redirectActionNotification)
                    if (removeRedundancyPendingIntent != null) {
                        setContentIntent(removeRedundancyPendingIntent)
                    }

                }.build()

            // The summary shares the group and the action; marked as group summary, it lets the
            // platform bundle the per-call notifications under it.
            val notificationSummary =
                Notification.Builder(applicationContext, channelId).apply {
                    setVisibility(Notification.VISIBILITY_PUBLIC)
                    setOngoing(false)
                    setSmallIcon(2131231449)
                    setColorized(false)
                    setSubText(getString(R.string.hush_notification_app_name))
                    setShowWhen(false)
                    setLargeIcon(
                        ContextCompat.getDrawable(
                            applicationContext,
                            2131231434
                        )?.let { BitmapUtils.toBitmap(it) }
                    )
                    setColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.screening_notification_color
                        )
                    )
                    setAutoCancel(true)
                    setGroup(group)

                    addAction(redirectActionNotification)

                    setGroupSummary(true)
                    if (removeRedundancyPendingIntent != null) {
                        setContentIntent(removeRedundancyPendingIntent)
                    }
                }.build()

            // Post both notifications
            ThemeUtils.notificationManager(this)
                .notify(Random().nextInt(), notificationCompat)
            // Each blocked call gets a random id so earlier call notifications stay, while the
            // summary always uses id 123 and is replaced in place.
            ThemeUtils.notificationManager(this)
                .notify(123, notificationSummary)
            logCallblocking("posted blocked call notification: $dayOfWeek")
        } catch (e: Exception) {
            ErrorLogger.logger.error("Error while posting blocked call notification", emptyArray(), e)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Name of the calling thread, or "unknown" when it has none; the call-state listeners log it. */
        @JvmStatic
        fun getThreadName(): String = Thread.currentThread()?.name ?: "unknown"
    }
}
