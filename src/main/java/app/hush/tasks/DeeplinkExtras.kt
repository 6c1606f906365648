/*
 * Reads one extra from the activity's launch intent, chosen by kind: 0 gives the package name, 1
 * the phone number and any other kind the user id.
 */
package app.hush.tasks

import com.notification.hush.blocking_service.DeeplinkActivity

class DeeplinkExtras(val kind: Int, val activity: DeeplinkActivity) : () -> Any? {
    override fun invoke(): Any? {
        fun packageName(): String {
            return activity.intent?.getStringExtra("KEY_PACKAGE_NAME") ?: "";
        }

        fun phoneNumber(): String {
            return activity.intent?.getStringExtra("KEY_PHONE_NUMBER") ?: "";
        }

        fun userId(): Int {
            // A missing intent or extra gives -123, where the string extras give an empty string.
            return activity.intent?.getIntExtra("KEY_USER_ID", -123) ?: -123;
        }
        return when (kind) {
            0 -> packageName()
            1 -> phoneNumber()
            else -> userId()
        }
    }
}
