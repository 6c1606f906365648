package app.blocking.ui

import android.Manifest
import android.util.Patterns
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.accounts.CustomerInfoHandler
import app.flow.OnboardingPrefs
import com.notification.hush.databinding.BottomSheetFragmentSendSmsBinding
import com.notification.hush.models.Rule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import telecom.hasPermission
import kotlin.coroutines.Continuation

/** The stored outcome of the SEND_SMS permission request. */
val OnboardingPrefs.ruleOptionsFlow: Flow<Boolean>
    get() = ruleOptionsFlow22

/** Runs [block] in the scope of the fragment's view, so it stops when the view is destroyed. */
fun Fragment.launchInViewScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

/** True when [text] reads as a phone number, checked with and without its separators. */
fun regexBoth(text: String): Boolean =
    Patterns.PHONE.matcher(text).matches() &&
        Patterns.PHONE.matcher(text.filterNot { it == ' ' || it == '-' }).matches()

/** Each edit of the message text. */
val SendSmsSheetFragment.updatesFlow: Flow<String>
    get() = phoneText

fun SendSmsSheetFragment.getDialogManager(): OnboardingPrefs = dm

fun SendSmsSheetFragment.requestPermissionsCompat(requestCode: Int, vararg permissions: String) {
    @Suppress("DEPRECATION")
    requestPermissions(arrayOf(*permissions), requestCode)
}

/** Saves the sheet's choices into [rule]; the save is not tied to the sheet's view. */
fun SendSmsSheetFragment.onSmsClick(rule: Rule) {
    lifecycleScope.launch(block = SaveSmsRuleCoroutine(this, rule, binding, null))
}

/** Turning auto-reply on asks for SEND_SMS when it is not granted yet. */
fun SendSmsSheetFragment.onSmsToggle(checked: Boolean) {
    smsGranted.value = checked
    if (checked && !hasPermission(requireContext(), Manifest.permission.SEND_SMS)) {
        requestPermissionsCompat(8, Manifest.permission.SEND_SMS)
    }
}

fun SendSmsSheetFragment.onPhoneClick() = dismissSheet()

fun SendSmsSheetFragment.onTextChanged(text: String) {
    phoneText.value = text
}

/** Focus marks the sheet busy and restyles the message card and its counter. */
fun SendSmsSheetFragment.onMessageFocusChanged(hasFocus: Boolean) =
    CustomerInfoHandler(binding.messageInput, binding, this, 2).invoke(null, hasFocus)

/** Closes the sheet once the rule is saved. */
fun SendSmsSheetFragment.SmsRulePostCoroutine() = dismissSheet()

class SaveSmsRuleCoroutine(
    private val fragment: SendSmsSheetFragment,
    private val rule: Rule,
    private val binding: BottomSheetFragmentSendSmsBinding,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.saveSmsRule(rule, binding)
}

/**
 * Kind 1 takes the stored permission, the switch and the text and enables confirming; kind 2 takes
 * the typed text and shows the counter while there is any; kind 3 enables the message input while
 * auto-reply can be sent.
 */
class BindingCollector(private val binding: BottomSheetFragmentSendSmsBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> {
                val (stored, switchedOn, text) = value as Triple<*, *, *>
                binding.confirmButton.isEnabled = stored == true && (switchedOn != true || !(text as String?).isNullOrBlank())
            }
            2 -> binding.messageLayout.isCounterEnabled = (value as String).isNotEmpty()
            else -> {
                binding.messageLayout.isEnabled = value == true
                binding.messageInput.isEnabled = value == true
            }
        }
    }
}
