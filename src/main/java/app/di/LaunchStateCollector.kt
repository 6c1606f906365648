/*
 * Turns each emitted license state into one routing key for LaunchActivity. It reads several
 * DataStore flags, the license install date and the stored rules, then posts the first matching
 * key to pendingMessage.
 */
package app.di

import app.hush.state.LicenseState
import app.hush.state.NoValidLicense
import app.hush.state.PaidLicense
import app.hush.state.TrialLicense
import app.hush.state.UnknownLicense
import com.notification.hush.global.LaunchActivity
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class LaunchStateCollector(
    val activity: LaunchActivity
) : FlowCollector<LicenseState> {

    override suspend fun emit(value: LicenseState) { resolveNotificationState(value) }

    private suspend fun resolveNotificationState(state: LicenseState) {
        val dsm = activity.dataStoreManager
        val needToShowFullIntro =  !dsm.ruleOptionsFlow10.first()
        val isExpired = state is NoValidLicense || state is UnknownLicense
        val priceChanged = (priceChangeDetected(state, dsm, true) as Boolean)
        val needToEnableServices = !dsm.permissionsFlow.first()
        val needToShowWhatsNew = !dsm.ruleOptionsFlow18.first()
        val installDate =  when (state) {
            is TrialLicense -> state.installDate
            is NoValidLicense -> state.installDate
            is PaidLicense -> state.installDate
            else -> null
        }
        val currentDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        // States with no install date, such as UnknownLicense, give -1, which always fails the
        // more-than-5-days check for the poll.
        val daysPassedSinceInstall = if(installDate!=null) Duration.between(installDate, currentDate).toDays() else -1
        // The poll is shown only when flag 16 is false, counter 17 is below 3 and more than 5 days
        // have passed; day 5 itself does not qualify.
        val showPollingVote = !dsm.ruleOptionsFlow16.first() &&
                dsm.ruleOptionsFlow17.first() < 3 &&
                daysPassedSinceInstall > 5
        val needToCreateLaunchRules = activity.lifecycleHandler.getAllRules().isEmpty()

        // The order sets the priority: an expired license that also lacks permissions yields
        // "license", and "notifications" is used only when no check matches.
        val resolvedMessage = when {
            needToShowFullIntro -> "demo_video"
            isExpired -> "license"
            priceChanged -> "price_change"
            needToEnableServices -> "permissions"
            needToShowWhatsNew -> "new_version"
            showPollingVote -> "poll_vote"
            needToCreateLaunchRules -> "start"
            else -> "notifications"
        }
        activity.pendingMessage.postValue(resolvedMessage)
    }

}
