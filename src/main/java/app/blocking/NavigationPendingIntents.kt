package app.blocking

import android.app.PendingIntent
import android.content.Context

fun HushUtils.Companion.createPendingIntent(context: Context, destination: String, showDiscountDialog: Boolean): PendingIntent =
    HushUtils().createNavigationPendingIntent(context, destination, showDiscountDialog)
