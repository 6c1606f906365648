package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.hush.state.RuleState
import com.notification.hush.models.Rule

/** The rules by the date they were added, with the enabled ones first for ACTIVE. */
class SortedRulesMapper(private val viewModel: RuleViewModel, private val rules: List<Rule>) :
    (RuleState) -> LiveData<List<Rule>> {
    override fun invoke(order: RuleState): LiveData<List<Rule>> {
        val byDate = rules.sortedBy { it.dateAdded }
        return MutableLiveData(if (order == RuleState.ACTIVE) byDate.sortedByDescending { it.isEnabled } else byDate)
    }
}
