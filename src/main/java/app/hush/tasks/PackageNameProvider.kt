package app.hush.tasks

import android.provider.Telephony
import com.notification.hush.R
import com.notification.hush.blocking_service.NotificationBlockingService

/**
 * The service's lazy names, by kind: 0 the allowed contacts channel, 1 the blocked SMS channel,
 * 2 the blocked notifications channel, 3 the app's name and 4 the package of the default SMS app.
 */
class PackageNameProvider(val service: NotificationBlockingService, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> service.getString(R.string.allowed_contacts_channel_name)
        1 -> service.getString(R.string.blocked_sms_channel_name)
        2 -> service.getString(R.string.blocked_notifications_channel_name)
        3 -> service.getString(R.string.hush_notification_app_name)
        else -> Telephony.Sms.getDefaultSmsPackage(service) ?: ""
    }
}
