package com.notification.hush.blocking_service

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.blocking.HushUtils
import app.hush.tasks.DeeplinkErrorHandler
import app.hush.tasks.DeeplinkExtras
import app.hush.tasks.InjectedActivity
import logging.ErrorLogger

/**
 * Opened from a notification this app posted. It opens the app the notification came from, at the
 * conversation of the notification's phone number when one is known, and closes.
 */
class DeeplinkActivity : InjectedActivity(0) {

    val appPackage: String by lazy { DeeplinkExtras(0, this).invoke() as String }
    val phoneNumber: String by lazy { DeeplinkExtras(1, this).invoke() as String }
    @get:JvmName("getAppUserId")
    val userId: Int by lazy { DeeplinkExtras(2, this).invoke() as Int }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (phoneNumber.isNotBlank()) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
                .setPackage(appPackage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val opened = runCatching { startActivity(intent) }.isSuccess
            if (opened) {
                finish()
                return
            }
        }
        HushUtils.launchApp(this, appPackage, userId, DeeplinkErrorHandler(0, this)) { finish() }
    }

    fun onError(error: Throwable) {
        ErrorLogger.instance.error("Could not open app: $appPackage user: $userId", arrayOf(), error)
        finish()
    }
}
