package com.notification.hush.start.create_rule_steps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import app.applist.TabPositionMapper
import app.hush.state.RuleStepState
import app.hush.state.SelectionMode
import com.notification.hush.models.PhoneBlockPolicy
import com.notification.hush.start.RuleViewModel

/**
 * The wizard's progress at the current step: the rule's name, then what it blocks (apps, or calls),
 * then when it is active (days, dates or Wi-Fi network), each one unlocking the steps after it.
 */
fun RuleViewModel.ruleStepStates(): LiveData<RuleStepState> = MediatorLiveData<RuleStepState>().apply {
    val update = { _: Any? ->
        val sims = ruleItems.value.orEmpty()
        val policy = when (phoneFilter.value) {
            SelectionMode.ALL -> PhoneBlockPolicy.All(sims)
            SelectionMode.SELECTION -> PhoneBlockPolicy.Selection(sims, selectedContacts.value.orEmpty())
            else -> PhoneBlockPolicy.None(sims)
        }
        value = TabPositionMapper(
            0, nameInput.value, policy, selectedContacts.value.orEmpty(), rules.value.orEmpty(),
            weekDays.value.orEmpty(), selectedWifi.value, currentStep.value, selectedContact.value
        ).invoke(ruleType.value) as RuleStepState
    }
    addSource(currentStep.asLiveData(), update)
    addSource(nameInput, update)
    addSource(phoneFilter, update)
    addSource(selectedContacts, update)
    addSource(rules, update)
    addSource(weekDays, update)
    addSource(selectedWifi, update)
    addSource(selectedContact, update)
    addSource(ruleType, update)
    addSource(ruleItems, update)
}
