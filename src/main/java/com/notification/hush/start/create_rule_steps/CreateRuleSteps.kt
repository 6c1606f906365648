package com.notification.hush.start.create_rule_steps

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.applist.CreateRuleAction
import app.hush.state.RuleType
import app.hush.state.SelectionMode
import app.hush.state.SimSelection
import app.hush.state.WeekParity
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.models.Rule
import com.notification.hush.start.RuleViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Moves the wizard to the page after the current one. */
fun CreateRuleFragment.onNextClicked() {
    val pager = binding.viewPager
    pager.setCurrentItem(pager.currentItem + 1)
}

/**
 * The last step is done: the editor's rule is stored (a new rule, or the edited one under its id
 * with its on/off state, date and timer kept) and the wizard screen is closed.
 */
fun CreateRuleFragment.onFinishClicked() {
    val viewModel = viewModel
    val editedId = if (viewModel.isEditing) viewModel.lastTrigger else 0L
    val rule = viewModel.ruleFromEditor(editedId)
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        val stored = if (editedId != 0L) viewModel.hushDao.getRuleById(editedId) else null
        if (stored == null) {
            CreateRuleAction(rule, viewModel)()
        } else {
            viewModel.hushDao.insertRule(
                Rule(
                    rule.type, rule.name, stored.isEnabled, stored.dateAdded, rule.timeFrame, rule.hasBlockingTimeFrame,
                    rule.wifiNetwork, rule.blockingOptions, rule.appsWithUser, rule.advancedAppBlocking, rule.phoneBlockPolicy,
                    rule.blockOnDates, rule.smsBlockingMode, rule.weeklyBlockingMode, rule.hasBlackList,
                    rule.allowRepeatedCallers, rule.sendSMS, rule.smsText, stored.timerEndEpochMs,
                    rule.repeatedCallersMinutesTimeSpan, editedId
                )
            )
        }
    }
    findNavController().popBackStack()
}

/** The rule the editor's state describes; the reverse of loading a stored rule into the editor. */
fun RuleViewModel.ruleFromEditor(id: Long): Rule {
    val sims = ruleItems.value.orEmpty()
    val policy = when (phoneFilter.value) {
        SelectionMode.ALL -> PhoneBlockPolicy.All(sims)
        SelectionMode.SELECTION -> PhoneBlockPolicy.Selection(sims, selectedContacts.value.orEmpty(), expandedRules.value.orEmpty().map { it.toString() }.toSet())
        else -> PhoneBlockPolicy.None(sims)
    }
    return Rule(
        ruleType.value ?: RuleType.TIME_BASED,
        nameInput.value.orEmpty().trim(),
        true,
        ZonedDateTime.now(),
        weekDays.value.orEmpty().filter { it.selected }.map { it.ruleDay },
        isTimeBased.value ?: true,
        selectedContact.value,
        rulesByApp,
        rules.value.orEmpty().toList(),
        filterOptions.value,
        policy,
        selectedWifi.value?.toSet(),
        simFilter.value ?: SimSelection.BOTH_SIMS,
        weekFilter.value ?: WeekParity.ALL_WEEKS,
        isEnabled.value ?: false,
        allowRepeatedCallers,
        showTimePicker,
        pendingTitle,
        null,
        durationMinutes,
        id
    )
}
