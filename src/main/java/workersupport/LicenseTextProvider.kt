package workersupport

import com.notification.hush.R
import com.notification.hush.workers.LicenseWorker

/** kind 0 gives the licence channel's name, any other kind the app's name for the licence logs. */
class LicenseTextProvider(private val worker: LicenseWorker, private val kind: Int) : () -> String {
    override fun invoke(): String {
        val context = worker.applicationContext
        return when (kind) {
            0 -> context.getString(R.string.your_license)
            else -> context.getString(R.string.app_name)
        }
    }
}
