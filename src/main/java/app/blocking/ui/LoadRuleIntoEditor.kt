/*
 * Fills the rule editor from an existing rule and opens it, or goes to the permissions screen
 * instead. loadRuleIntoEditor reads the first value of combinedRulesFlow. When that value is true,
 * it copies the stored rule's fields into the view model's editor state and maps the phone block
 * policy to a selection mode, a SIM list and a SIM slot. It then marks the scheduled week days,
 * starts the apps, contacts and groups loaders, and navigates. simSlotOf reduces a SIM list to a
 * single slot value.
 */
package app.blocking.ui

import androidx.lifecycle.viewModelScope
import tasks.ContactsLoadTask as ContactsLoader
import app.applist.GroupsLoadingTimer
import tasks.AppsLoadTask as InstalledAppsLoader
import app.blocking.HushUtils
import app.hush.state.RulePlus
import app.hush.state.SelectableRuleDay
import app.hush.state.SelectionMode
import app.hush.state.SimSlot2
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.notification.hush.R
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleDay
import com.notification.hush.models.SIMAccount
import com.notification.hush.rules.RulesFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.loadRuleIntoEditor(ruleHolder: RulePlus, fragment: RulesFragment) {
    // firstOrNull gives null on an empty flow, and null takes the permissions branch just like
    // false does.
    val granted = fragment.dataStoreManager.combinedRulesFlow.firstOrNull()
    if (granted == true) {
        // Checked after the suspending read, so a cancelled scope neither writes editor state nor
        // navigates.
        if (!isActive) return

        // Copy the stored rule into the editor state before opening the edit screen.
        val viewModel = fragment.viewModel
        viewModel.showInfo = true
        val rule: Rule = ruleHolder.rule
        viewModel.selectedHour.value = 0
        viewModel.nameInput.value = rule.name
        viewModel.isTimeBased.value = rule.hasBlockingTimeFrame
        viewModel.rules.value = rule.appsWithUser.toMutableList()

        val policy: PhoneBlockPolicy = rule.phoneBlockPolicy
        val selectionMode: SelectionMode = when (policy) {
            is PhoneBlockPolicy.None -> SelectionMode.NONE
            is PhoneBlockPolicy.All -> SelectionMode.ALL
            is PhoneBlockPolicy.Selection -> SelectionMode.SELECTION
        }
        viewModel.phoneFilter.value = selectionMode

        // None and All leave ruleItems empty; only Selection fills it with a copy of its simCards.
        viewModel.ruleItems.value = when (policy) {
            is PhoneBlockPolicy.None -> mutableListOf()
            is PhoneBlockPolicy.All -> mutableListOf()
            is PhoneBlockPolicy.Selection -> policy.simCards.toMutableList()
        }

        // Every policy carries SIMs, but only Selection also carries contacts, written to
        // selectedContacts, with its caller groups in expandedRules, as a side effect.
        val activeSim: SimSlot2 = when (policy) {
            is PhoneBlockPolicy.None -> simSlotOf(policy.simCards)
            is PhoneBlockPolicy.All -> simSlotOf(policy.simCards)
            is PhoneBlockPolicy.Selection -> {
                viewModel.selectedContacts.value = policy.selectedContacts
                viewModel.expandedRules.value = policy.callerGroups.toMutableSet<Any>()
                simSlotOf(policy.simCards)
            }
        }
        viewModel.activeSim.value = activeSim

        // Starts from all week days. Each day that has a frame in rule.timeFrame is selected and
        // takes that frame's times; for example, a Monday frame sets Monday's fromTime and
        // untilTime.
        val weekDays: MutableList<SelectableRuleDay> = RuleDays.all().toMutableList()
        weekDays.forEach { day ->
            val frames: List<RuleDay> = rule.timeFrame
            if (frames.map { it.dayOfWeek }.contains(day.ruleDay.dayOfWeek)) {
                day.selected = true
                val ruleDay: RuleDay = day.ruleDay
                val frame: RuleDay? = frames.firstOrNull { it.dayOfWeek == ruleDay.dayOfWeek }
                // The contains check above guarantees that a matching frame exists. If several
                // frames share a day, the first one supplies both times.
                ruleDay.fromTime = frame?.fromTime!!
                val frame2: RuleDay? = frames.firstOrNull { it.dayOfWeek == ruleDay.dayOfWeek }
                ruleDay.untilTime = frame2?.untilTime!!
            }
            // This is set on every day, whether selected or not.
            day.hasBlockingSchedule = rule.hasBlockingTimeFrame
        }
        viewModel.weekDays.value = weekDays

        viewModel.lastTrigger = rule.id
        // Reset once the stored values are loaded, so the editor begins with no pending changes.
        viewModel.isDirty = false
        viewModel.selectedContact.value = rule.wifiNetwork
        viewModel.ruleType.value = rule.type
        // A null blockOnDates becomes an empty LinkedHashSet.
        viewModel.selectedWifi.value = rule.blockOnDates?.toMutableSet() ?: LinkedHashSet()
        viewModel.simFilter.value = rule.smsBlockingMode
        viewModel.weekFilter.value = rule.weeklyBlockingMode
        viewModel.isEnabled.value = rule.hasBlackList
        viewModel.rulesByApp = rule.blockingOptions
        viewModel.allowRepeatedCallers = rule.allowRepeatedCallers
        viewModel.durationMinutes = rule.repeatedCallersMinutesTimeSpan
        viewModel.showTimePicker = rule.sendSMS
        viewModel.pendingTitle = rule.smsText
        // A null advancedAppBlocking becomes an empty set.
        viewModel.filterOptions.value = rule.advancedAppBlocking ?: emptySet()
        // The loaders run in viewModelScope, so they outlive this coroutine and the navigation.
        // Apps use appsDispatcher; contacts and groups use ioScope.
        viewModel.viewModelScope.launch(viewModel.appsDispatcher, block = tasks.AppsLoadTask(viewModel))
        val dispatcher: CoroutineDispatcher = viewModel.ioScope
        viewModel.viewModelScope.launch(dispatcher, block = { ContactsLoader(viewModel)() })
        viewModel.viewModelScope.launch(dispatcher, block = { GroupsLoadingTimer(viewModel)() })

        // Navigation happens right after the loaders are launched, without waiting for them to
        // finish.
        HushUtils.navigateTo(fragment, R.id.newEditRuleFragment, false, HushUtils.dialogAnimations, null)

    } else {
        if (!isActive) return
        HushUtils.navigateTo(fragment, R.id.permissionsFragment, false, null, null)
        f0_2.w("go to permissions screen edit rule")
    }
}

/**
 * A list with more than one SIM maps to BOTH. A single SIM maps to its own slot when that slot is
 * 1 or 2. An empty list or any other slot number falls back to SIM1; for example, [slot 2] gives
 * SIM2 and [] gives SIM1.
 */
private fun simSlotOf(sims: List<SIMAccount>): SimSlot2 = when {
    sims.size > 1 -> SimSlot2.BOTH
    sims.map { it.simSlot }.contains(1) -> SimSlot2.SIM1
    sims.map { it.simSlot }.contains(2) -> SimSlot2.SIM2
    else -> SimSlot2.SIM1
}
