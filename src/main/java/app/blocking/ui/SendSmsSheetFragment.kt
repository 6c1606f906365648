/*
 * Bottom sheet that edits a rule's SMS reply. It holds the UI state in MutableStateFlows, and the
 * lazy flows come from ValueFlowProvider. The permission result is saved in the onboarding prefs.
 * Once the view exists, loading is handed to SendSmsRuleLoader in the view scope. hushDao and dm
 * must be assigned before that work reads them.
 */
package app.blocking.ui

import extensions.viewBinding
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.notification.hush.databinding.BottomSheetFragmentSendSmsBinding
import app.database.HushDao
import app.flow.OnboardingPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import extensions.viewBinding

class SendSmsSheetFragment : BaseSheetFragment() {
    override val tagName: String = javaClass.simpleName

    lateinit var hushDao: HushDao

    /**
     * Each lazy value comes from ValueFlowProvider with its own index, 0 to 2, and is cast to the
     * type its users expect.
     */
    val stateLazy = lazy(ValueFlowProvider(this, 0)) as Lazy<Flow<Triple<Boolean?, Boolean, String>>>
    val enabledLazy = lazy(ValueFlowProvider(this, 1)) as Lazy<Flow<Boolean>>
    val argsLazy = lazy(ValueFlowProvider(this, 2)) as Lazy<Long>
    val binding: BottomSheetFragmentSendSmsBinding by viewBinding(SendSmsBinder)

    lateinit var dm: OnboardingPrefs

    /**
     * Read by saveSmsRule as one of two conditions for enabling SMS sending.
     */
    val smsGranted = MutableStateFlow(false)
    val phoneText = MutableStateFlow("")
    val busy = MutableStateFlow(false)

    /**
     * Emits true only for a non-empty phone that passes regexBoth while busy is false. For
     * example, "" gives false, and so does any phone once busy turns true.
     */
    val combinedState = phoneText.combine(busy) { phone, busy ->
        phone.isNotEmpty() && regexBoth(phone) && !busy
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String?>, grantResults: IntArray
    ) {
        // An empty grantResults array, which happens when the request is cancelled, counts as
        // denied.
        val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        // Only request code 8 is stored; results for other codes are ignored.
        if (requestCode == 8) {
            dm.saveBooleanAsync(dm.sendSMSPermissionKey, isGranted)
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // The loader runs in the view's scope, so its work is tied to this view's lifecycle.
        launchInViewScope { SendSmsRuleLoader(this@SendSmsSheetFragment).load() }
    }

    override fun dismissSheet() = dismiss()

    companion object : SendSmsSheetCompanion()
}
