/*
 * Lets the companion build a PendingIntent by delegating to a newly created HushUtils.
 */
package app.blocking

import android.app.PendingIntent
import android.content.Context

fun HushUtils.Companion.createPendingIntent(context: Context, destination: String, showDiscountDialog: Boolean): PendingIntent =
    HushUtils().createPendingIntent(context, destination, showDiscountDialog)
