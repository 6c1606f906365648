package license

import android.app.PendingIntent
import android.content.Context
import app.blocking.HushUtils

/** Intents that open the app at a given screen. */
object PendingIntents {
    fun createPendingIntent(context: Context, destination: String, showDiscountDialog: Boolean): PendingIntent =
        HushUtils.instance.createPendingIntent(context, destination, showDiscountDialog)
}
