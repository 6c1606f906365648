/*
 * Maps a set of numbers to a new LiveData that already holds the phone block policy for the
 * configured type.
 */
package com.notification.hush.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.notification.hush.models.PhoneBlockPolicy
import state.PhoneBlockType
import telecom.getSimCards

/** The phone policy of [type] over the SIM cards present now. */
class PhoneBlockPolicyMapper(private val viewModel: RuleViewModel, private val type: PhoneBlockType) :
    (Set<String>) -> LiveData<PhoneBlockPolicy> {
    override fun invoke(numbers: Set<String>): LiveData<PhoneBlockPolicy> {
        // The SIM accounts are read again on every call, so each policy reflects the cards present
        // at that moment.
        val sims = getSimCards(viewModel.context).map { it.account }
        return MutableLiveData(
            when (type) {
                PhoneBlockType.NONE -> PhoneBlockPolicy.None(sims)
            }
        )
    }
}
