package app.blocking

import android.app.PendingIntent
import android.content.Context

/**
 * Opens the app at [destination]; see [HushUtils.createPendingIntent].
 */
fun HushUtils.Companion.createPendingIntent(context: Context, destination: String, showDiscountDialog: Boolean): PendingIntent =
    instance.createPendingIntent(context, destination, showDiscountDialog)
