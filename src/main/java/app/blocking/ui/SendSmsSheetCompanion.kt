package app.blocking.ui

import androidx.core.os.bundleOf

/** Builds the auto-reply SMS sheet for one rule. */
abstract class SendSmsSheetCompanion {
    fun newInstance(ruleId: Long): SendSmsSheetFragment =
        SendSmsSheetFragment().apply { arguments = bundleOf("RULE_ID_KEY" to ruleId) }
}
