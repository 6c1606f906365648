/*
 * Saves the SMS settings of a rule from the sheet's inputs, then runs the post-save step on the
 * main thread.
 */
package app.blocking.ui

import android.Manifest
import com.notification.hush.databinding.BottomSheetFragmentSendSmsBinding as SendSmsBinding
import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telecom.ThemeUtils

suspend fun SendSmsSheetFragment.saveSmsRule(currentRule: Rule, binding: SendSmsBinding) {
    // SMS sending is kept on only if the stored grant flag and the live SEND_SMS permission are
    // both true; either one alone turns it off.
    val enabled = smsGranted.value &&
         ThemeUtils.hasPermission(requireContext(), Manifest.permission.SEND_SMS)
    val message = binding.messageInput.text.toString()
    val updated = currentRule.copy(sendSMS = enabled, smsText = message)
    hushDao.insertRule(updated)
    // Main.immediate skips a re-dispatch when the caller is already on the main thread.
    withContext(Dispatchers.Main.immediate) { SmsRulePostCoroutine() }
}
