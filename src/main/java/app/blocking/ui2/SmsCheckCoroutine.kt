/*
 * Reads the default SMS app's package off the main thread, and a null package counts as no match.
 * Only when CrashKeys.isMiuiDevice is set and that package equals one fixed name does it switch to
 * Main and reveal the sheet's default-SIM button.
 */
package app.blocking.ui2

import android.content.Context
import android.provider.Telephony
import app.di.CrashKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmsCheckCoroutine(private val sheet: SmsBlockingFragment) {
        suspend fun run() {
            val defaultSms = Telephony.Sms.getDefaultSmsPackage(sheet.requireContext().applicationContext)
            val isSms =
                (defaultSms ?: "") == "com.google.android.apps.messaging"
            if (CrashKeys.isMiuiDevice && isSms) {
                val context: Context = sheet.requireContext()
                withContext(Dispatchers.Main) {
                    sheet.smsCheckBody(context)
                }
            }
        }
    }
