package app.blocking.ui

import extensions.viewBinding
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.binding.SendSmsBinding
import app.database.HushDao
import app.flow.OnboardingPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import extensions.viewBinding

class SendSmsSheetFragment : BaseSheetFragment() {
    override val tagName: String = javaClass.simpleName

    lateinit var hushDao: HushDao

    /**
     * All three share one loader class, and the number picks which value it yields.
     */
    val textLazy by lazy(SendSmsLazyValue(this, 2))
    val recipientLazy by lazy(SendSmsLazyValue(this, 1))
    val argsLazy by lazy(SendSmsLazyValue(this, 0))
    val binding by viewBinding(SendSmsBinding::bind)

    lateinit var dm: OnboardingPrefs

    val smsGranted = MutableStateFlow(false)
    val phoneText = MutableStateFlow("")
    val busy = MutableStateFlow(false)

    /**
     * True only for a non-empty number that passes regexBoth while nothing is busy. It is
     * recomputed whenever either flow emits.
     */
    val combinedState = phoneText.combine(busy) { phone, busy ->
        phone.isNotEmpty() && regexBoth(phone) && !busy
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        // An empty result array, as when the request is interrupted, counts as denied.
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // Only request code 8 persists the outcome. Results for other codes are dropped.
        if (requestCode == 8) {
            dm.saveBooleanAsync(dm.sendSMSPermissionKey, isGranted)
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        launchInViewScope { SendSmsRuleLoader() }
    }

    companion object
}
