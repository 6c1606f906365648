package app.blocking.ui2

import android.view.View
import app.blocking.DeviceUtils
import com.notification.hush.R

class SmsBlockingClickHandler(
    private val sheet: SmsBlockingFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kind 0 receives a Throwable and shows the failure message. Any other kind expects a clicked
     * View, and routes failures from setSimBlockingState to a kind 0 handler.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                param as Throwable
                sheet.showError(R.string.sms_apply_failed)
            }
            else -> {
                param as View
                DeviceUtils.runCatchingLogged(SmsBlockingClickHandler(sheet, 0)) {
                    sheet.viewModel.setSimBlockingState(sheet.requireContext())
                }
            }
        }
    }
}
