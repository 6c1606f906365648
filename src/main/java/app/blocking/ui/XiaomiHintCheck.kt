/*
 * On the rules screen, shows the MIUI hint dialog when the stored dismissed flag is false and the
 * device is MIUI, and logs a failure to show it instead of throwing.
 */
package app.blocking.ui

import com.notification.hush.rules.RulesFragment
import app.ui.XiaomiInfoBottomSheetFragment as XiaomiHintDialog
import app.di.CrashKeys
import kotlinx.coroutines.flow.first
import logging.ErrorLogger

class XiaomiHintCheck(private val fragment: RulesFragment) {

    suspend fun check() {
        val dsm = fragment.dataStoreManager

        // first() suspends until the data store emits its current value.
        val dismissed = dsm.xiaomiHintDismissed.first()
        if (!dismissed && CrashKeys.isMiuiDevice) {
            runCatching {
                XiaomiHintDialog().show(fragment.childFragmentManager, "XiaomiFragment")
            }.onFailure { e ->
                ErrorLogger.d(e)
            }
        }
    }
}
