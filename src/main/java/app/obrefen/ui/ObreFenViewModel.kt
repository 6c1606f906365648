package app.obrefen.ui

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.database.HushDao
import app.database.QueryHelper
import app.hush.state.TimerEvent
import com.notification.hush.R
import com.notification.hush.models.Rule
import com.notification.hush.models.copy
import com.notification.hush.start.RuleViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.ErrorLogger
import telecom.ThemeUtils

/**
 * State of the rule timer sheet: the rule it times, the chosen duration and the countdown text.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ObreFenViewModel(
    @JvmField val context: Context,
    val hushDao: HushDao,
) : ViewModel() {
    val ruleIdFlow = MutableStateFlow<Long?>(null)

    /** The timer's length in minutes, as the sheet's slider sets it. */
    val durationMinutes = MutableStateFlow(60)

    /** The stored rule of ruleIdFlow, following every change to the rule table. */
    val ruleFlow: StateFlow<Rule?> = ruleIdFlow
        .flatMapLatest { id ->
            if (id == null) flowOf(null) else hushDao.observeAllRules().map { rules -> rules.find { it.id == id } }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val countdownText = MutableStateFlow("")

    init {
        viewModelScope.launch { CountdownTicker(this@ObreFenViewModel).invoke(this) }
    }

    /**
     * Stores the rule as the sheet's strategy leaves it (on or off) with its timer end, sets the
     * alarm that switches it back and shows the countdown notification.
     */
    fun startTimer(activity: Activity) {
        val strategy = ViewModelProvider(activity as ViewModelStoreOwner)[RuleViewModel::class.java].editingRule
        viewModelScope.launch {
            val rule = ruleFlow.first { it != null || ruleIdFlow.value == null }
            if (rule == null) {
                ErrorLogger.report(Throwable("CouldNotSetObreFen"))
                ThemeUtils.showToast(context, R.string.timer_error_occurred)
                return@launch
            }
            val end = System.currentTimeMillis() + durationMinutes.value * 60_000L
            val timed = rule.copy(isEnabled = strategy?.isEnabled ?: rule.isEnabled, timerEndEpochMs = end)
            hushDao.insertRule(timed)
            QueryHelper.scheduleTimer(context, timed, TimerEvent.TIMER_ENDED)
            showCountdownNotification(timed, end)
        }
    }

    /** Cancels the running timer and keeps the rule as it is. */
    fun cancelTimer() {
        viewModelScope.launch { ObreFenCanceller(this@ObreFenViewModel).invoke(this) }
    }

    private fun showCountdownNotification(rule: Rule, end: Long) {
        val manager = ThemeUtils.notificationManager(context)
        manager.createNotificationChannel(
            NotificationChannel(TIMER_CHANNEL_ID, context.getString(R.string.timer_channel_name), NotificationManager.IMPORTANCE_LOW)
        )
        val state = context.getString(if (rule.isEnabled) R.string.turned_on else R.string.turned_off)
        val notification = NotificationCompat.Builder(context, TIMER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_hush_notification)
            .setContentTitle(rule.name)
            .setContentText(context.getString(R.string.timer_running, state))
            .setWhen(end)
            .setUsesChronometer(true)
            .setChronometerCountDown(true)
            .setOngoing(true)
            .build()
        manager.notify(9543, notification)
    }

    private companion object {
        const val TIMER_CHANNEL_ID = "rule_timer"
    }
}
