/*
 * Passes any throwable it receives on to the activity's onError, whatever kind is.
 */
package app.hush.tasks

import com.notification.hush.blocking_service.DeeplinkActivity

class DeeplinkErrorHandler(val kind: Int, val activity: DeeplinkActivity) : (Throwable) -> Unit {
    override fun invoke(v: Throwable) {
        fun handle(e: Throwable) {
            activity.onError(error= e)
        }
        handle(e= v)
    }
}
