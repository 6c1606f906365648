/*
 * Supplies one of three values to SendSmsSheetFragment, chosen by index. Index 0 gives a flow of
 * (options ok, SMS granted, message text) triples, index 1 a flow that is true only when both the
 * options value and smsGranted are true, and any other index gives the rule id.
 */
package app.blocking.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ValueFlowProvider(private val fragment: SendSmsSheetFragment, private val index: Int) : () -> Any? {

    fun createFlow(): Flow<*> = when (index) {
        0 -> combine(
            fragment.getDialogManager().ruleOptionsFlow,
            fragment.smsGranted,
            fragment.phoneText,
        ) { actionOk, permGranted, text -> Triple(actionOk, permGranted, text) }

        else -> combine(
            fragment.getDialogManager().ruleOptionsFlow,
            fragment.smsGranted,
        ) { actionOk, permGranted -> actionOk == true && permGranted == true }
    }

    /**
     * Indexes 0 and 1 each build a fresh combined flow on every call.
     */
    override fun invoke(): Any? = when (index) {
        0 -> createFlow()

        1 -> createFlow()

        else -> fragment.arguments?.getLong("RULE_ID_KEY") ?: -1L
    }
}
