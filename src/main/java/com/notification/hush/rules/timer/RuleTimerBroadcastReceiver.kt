package com.notification.hush.rules.timer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.database.HushDao
import app.di.AppComponent2
import app.obrefen.ui.TimerFinishHandler
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Receives the rule timer's alarm and hands the rule over to TimerFinishHandler, which switches it
 * as the timer sheet chose and clears its timer.
 */
class RuleTimerBroadcastReceiver : BroadcastReceiver() {
    lateinit var hushDao: HushDao

    override fun onReceive(context: Context, intent: Intent) {
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppComponent2
        hushDao = component.hushDaoProvider.get() as HushDao
        val pendingResult = goAsync()
        MainScope().launch {
            try {
                TimerFinishHandler(intent, this@RuleTimerBroadcastReceiver, context).invoke(this)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
