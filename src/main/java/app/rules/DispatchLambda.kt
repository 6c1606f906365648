/*
 * Implements one reusable one-argument callback whose integer kind picks among unrelated
 * behaviours, each reading the three captured values as different types. invoke is the entry
 * point. Kinds 0, 4, 16 and any unlisted kind go to onError, kinds 5 and 14 go to onViewClick, and
 * the rest run inline. onError closes and drains an actor channel, removes a pre-draw listener or
 * reports undelivered elements. onViewClick copies text to the clipboard or points the user to an
 * SMS app. Captures are cast only where they are used, so a kind paired with captures of other
 * types fails at that cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rules

import app.actions.LogMessage
import app.actions.AnalyticsLogger as Token
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.applist.sortApps
import com.notification.hush.start.RuleViewModel
import app.binding.CountryPickerBinding
import app.binding.NotificationBinding as ItemNotificationBinding
import app.binding.ItemWeeklyScheduleBinding as ItemWeekdayBinding
import app.hush.state.AppWithUserPlus as AppEntry
import app.hush.state.BlockedFilter
import app.hush.state.DateCellState
import app.hush.state.HushNotification
import app.hush.state.RuleState as ResultTarget
import app.hush.state.SelectionMode
import app.hush.state.SimSlot2 as UpdatedState
import app.blocking.ui2.AppRuleViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.google.android.material.radiobutton.MaterialRadioButton
import com.notification.hush.models.AdvancedAppBlocking
import com.notification.hush.more.MoreFragment
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import io.ktor.client.request.HttpRequestData
import coroutinehelpers.CoroutineHelpers
import app.holidays.RuleLongClickListener as CellLongClickLambda
import app.holidays.DayViewContainer as ItemCalendarDayBinding
import device.DeviceType
import guards.Guards
import app.clicks.ClickHandler as ClickLambda
import logging.Logs
import network.TimeoutErrors
import app.blocking.DeviceUtils as Device
import app.blocking.HushUtils as PlatformHelper
import java.nio.channels.ReadableByteChannel
import tasks.AsyncCalls
import androidx.lifecycle.viewModelScope
import telecom.ThemeUtils as SharedUtils
import app.weekly.schedule.WeeklyScheduleAdapter as WeekdayAdapter
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Shared one-argument callback; [kind] selects which behaviour runs. */
class DispatchLambda(
    @JvmField val captureU: Any?,
    @JvmField val captureV: Any?,
    @JvmField val captureW: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * invoke calls this for kinds 5 and 14. Every kind other than 5 takes the SMS-app branch and
     * reads captureV as a CountryPickerBinding.
     */
    fun onViewClick(view: View) {
        when (kind) {
            5 -> {
                // The captured text may be null. It is wrapped in a plain-text clip labelled Hush,
                // and that clip is copied into a new ClipData before it becomes the primary clip.
                val clipData = ClipData.newPlainText("Hush", captureU as String?)
                val context = captureV as Context
                // The clipboard service comes from the application context, not the captured one,
                // and the !! turns a missing service into a NullPointerException.
                val clipboard: ClipboardManager =
                    context.applicationContext.getSystemService(ClipboardManager::class.java)!!
                clipboard.setPrimaryClip(ClipData(clipData))
                // The toast uses the fragment's context rather than captureV, and its duration 1
                // is Toast.LENGTH_LONG.
                Toast.makeText((captureW as MoreFragment).requireContext(), 2132018095, 1).show()
            }
            else -> {
                // Only the binding's root context is used from the binding.
                val context = (captureV as CountryPickerBinding).root.context
                val defaultApp = captureW as String?
                if (DeviceType.isSamsung) {
                    // On Samsung devices the vendor messaging app is launched directly and the
                    // store page is never tried. On other devices the store page is opened, and a
                    // toast appears only when the Result from openUrl holds an exception.
                    PlatformHelper.launchAppWithDefaults(
                        context, "com.samsung.android.messaging", 0, null, null
                    )
                } else if (SharedUtils.openUrl(
                        context,
                        "https://play.google.com/store/apps/details?id=com.google.android.apps.messaging"
                    ).exceptionOrNull() != null
                ) {
                    // This runs only on non-Samsung devices, and only when opening the store page
                    // failed.
                    SharedUtils.showToast(context, 2132017430, null)
                }
                // The event is logged after either path, whether or not it succeeded, and a null
                // defaultApp is written as the text null.
                Token.logEvent(LogMessage("Download SMS app (phone=" + Device.deviceName + " - default=" + defaultApp))
            }
        }
    }

    /**
     * invoke calls this for kinds 0, 4, 16 and any kind it does not list. Kind 0 closes and drains
     * a channel, kind 4 removes a pre-draw listener, and kind 16 returns early on one captured
     * object. Every other kind runs the undelivered-element branch.
     */
    fun onError(throwable: Throwable?) {
        when (kind) {
            // The captured handler sees the cause first. The channel is then closed with that
            // cause so later sends fail, and anything already buffered is drained.
            0 -> {
                (captureU as (Throwable?) -> Any?).invoke(throwable)
                // The actor's v field is the same channel that CounterCoroutine receives from.
                val actor = captureV as k.h_2
                (actor.v as kotlinx.coroutines.channels.Channel<Any?>).close(throwable)
                // hand every message still queued to the undelivered-element callback
                do {
                    // tryReceive never suspends. Buffered elements still come out after close, and
                    // getOrNull gives null once nothing is left.
                    var message: Any? = (actor.v as kotlinx.coroutines.channels.Channel<Any?>).tryReceive().getOrNull()
                    // A failed result counts as no message. Draining stops at it as well as at
                    // null.
                    if (message is kotlinx.coroutines.channels.ChannelResult.Failed) {
                        message = null
                    }
                    // A non-null message goes to the undelivered callback together with the close
                    // cause, and the loop repeats. A null message ends the drain, and a queued
                    // null element ends it too.
                    val delivered = if (message != null) {
                        (captureW as (Any?, Throwable?) -> Any?).invoke(message, throwable)
                        Unit
                    } else {
                        null
                    }
                } while (delivered != null)
            }
            // A ViewTreeObserver that is no longer alive throws when used. So the captured
            // observer is used only while it is alive, and otherwise the listener is removed from
            // the observer currently attached to the resolver's view.
            4 -> {
                val resolver = captureU as coil.size.ViewSizeResolver<*>
                val observer = captureV as ViewTreeObserver
                val listener = captureW as ViewTreeObserver.OnPreDrawListener
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
            // Kind 16 returns at once when captureU is the very object B7.g_2.l. The check uses
            // identity, not equals.
            16 -> {
                if (captureU !== B7.g_2.l) {
                    val onUndelivered = (captureV as kotlinx.coroutines.channels.BufferedChannel<*>).onUndeliveredElement
                    Guards.check(captureW)
                    throw NullPointerException()
                }
            }
            else -> {
                // For any other kind, captureV goes to the undelivered callback. An exception it
                // throws is passed to the coroutine context's exception handling instead of being
                // rethrown, and onError's own argument is not read here.
                val onUndelivered = captureU as (Any?) -> Any?
                val context = captureW as CoroutineContext
                val exception = runCatching { onUndelivered(captureV) }.exceptionOrNull()
                if (exception != null) {
                    CoroutineHelpers.handleException(context, exception)
                }
            }
        }
    }

    /**
     * The result is Unit for most kinds. Kind 2 returns a back-stack entry or null, kind 10
     * returns a new LiveData, and kinds 8 and 9 return whatever AsyncCalls returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                onError(p1 as Throwable?)
                Unit
            }
            // Kind 1 switches a mediator to the LiveData that captureU yields for the new value.
            // The previous source, kept in the shared ObjectRef, is removed before the new one is
            // added, so this callback forwards only the latest source.
            1 -> {
                val source = (captureU as (Any?) -> Any?).invoke(p1) as androidx.lifecycle.LiveData<Any?>?
                val current = captureV as Ref.ObjectRef<Any?>
                val previous = current.element
                // The identity check makes a repeated source a no-op. MediatorLiveData.addSource
                // rejects a source that was already added with a different observer.
                if (previous !== source) {
                    if (previous != null) {
                        val mediator = captureW as androidx.lifecycle.MediatorLiveData<Any?>
                        mediator.removeSource(previous as androidx.lifecycle.LiveData<Any?>)
                    }
                    current.element = source
                    if (source != null) {
                        val mediator = captureW as androidx.lifecycle.MediatorLiveData<Any?>
                        mediator.addSource(source, androidx.lifecycle.Observer { mediator.value = it })
                    }
                }
                Unit
            }
            // Kind 2 replays an entry through captureU and yields null for a destination that is
            // not a fragment destination, or when navigate returns null. If navigate returns the
            // same destination, the original entry is reused. Otherwise a new entry is built with
            // that destination's default arguments merged in.
            2 -> {
                val entry = p1 as androidx.navigation.NavBackStackEntry
                val destination = entry.destination as? androidx.navigation.fragment.FragmentNavigator.Destination
                var result: Any? = null
                if (destination != null) {
                    val navigator = captureU as androidx.navigation.Navigator<androidx.navigation.NavDestination>
                    val arguments = entry.arguments
                    val options = captureV as androidx.navigation.NavOptions?
                    Guards.check(captureW)
                    val navigated = navigator.navigate(destination, arguments, options, captureW as androidx.navigation.Navigator.Extras?)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            val state = navigator.state
                            val navigatedArguments = navigated.addInDefaultArgs(entry.arguments)
                            state.createBackStackEntry(navigated, navigatedArguments)
                        }
                    }
                }
                result
            }
            // Kind 3 reacts to a view LifecycleOwner emission. A null owner, or a fragment whose
            // tag is in pendingOps, gets no observer.
            3 -> {
                val owner = p1 as androidx.lifecycle.LifecycleOwner?
                val navigator = captureU as androidx.navigation.fragment.FragmentNavigator
                val fragment = captureV as app.dispatch2.D_2
                // Fragments whose tag appears as the first element of a pair in navigator.g are
                // skipped.
                val transitioning = navigator.pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                if (owner != null && !transitioning) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // An observer is attached only once the view lifecycle is CREATED or later, so
                    // a lifecycle that is INITIALIZED or DESTROYED gets nothing.
                    if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(navigator.fragmentViewObserver.invoke(captureW as androidx.navigation.NavBackStackEntry) as androidx.lifecycle.LifecycleObserver)
                    }
                }
                Unit
            }
            4 -> {
                onError(p1 as Throwable?)
                Unit
            }
            5 -> {
                onViewClick(p1 as View)
                Unit
            }
            // For BLOCKED_ONLY, RULE_ONLY or ALL exactly one button ends up checked, and a null
            // filter unchecks all three.
            6 -> {
                val filter = p1 as BlockedFilter?
                (captureU as MaterialRadioButton).isChecked = filter == BlockedFilter.BLOCKED_ONLY
                (captureV as MaterialRadioButton).isChecked = filter == BlockedFilter.RULE_ONLY
                (captureW as MaterialRadioButton).isChecked = filter == BlockedFilter.ALL
                Unit
            }
            // Kind 7 highlights the query in the app name, title and body. A null query leaves the
            // text untouched, and a null app label is treated as an empty string.
            7 -> {
                val query = p1 as String?
                if (query != null) {
                    val binding = captureU as ItemNotificationBinding
                    val appLabel = captureV as String?
                    val notification = captureW as HushNotification
                    PlatformHelper.highlightText(binding.appNameText, query, appLabel.orEmpty(), binding.root.context)
                    PlatformHelper.highlightText(binding.titleText, query, notification.title, binding.root.context)
                    PlatformHelper.highlightText(binding.bodyText, query, notification.bodyText, binding.root.context)
                }
                Unit
            }
            // Kind 8 launches the work from w1.s_2 in the view model's scope, passing the emitted
            // position and the literal 2.
            8 -> {
                val position = p1 as Int?
                val viewModel = captureU as RuleViewModel
                AsyncCalls.callOn(
                    viewModel.viewModelScope,
                    w1.s_2(viewModel, captureV as String?, captureW as List<*>?, position, 2)
                )
            }
            // Kind 9 does the same through launchOn with the emitted update, the captured mode and
            // set, and the literal 3.
            9 -> {
                val update = p1 as UpdatedState?
                val viewModel = captureU as RuleViewModel
                AsyncCalls.launchOn(
                    viewModel.viewModelScope,
                    w1.s_2(viewModel, captureV as SelectionMode?, update, captureW as Set<*>?, 3)
                )
            }
            // The 5000 ms timeout is how long the liveData block keeps running after its last
            // observer leaves before it is cancelled. sortApps itself runs on Dispatchers.Default.
            10 -> {
                val list = p1 as List<*>?
                androidx.lifecycle.liveData<List<AppEntry>>(
                    kotlinx.coroutines.Dispatchers.Default,
                    5000L,
                ) { sortApps(list as List<com.notification.hush.models.AppWithUser>?, captureU as RuleViewModel, captureV as List<com.notification.hush.models.AppWithUser>, captureW as ResultTarget) }
            }
            // Kind 11 binds a calendar cell. It logs the day and its short month name, then sets
            // the enabled state, background, text colour and both listeners from the cell state.
            11 -> {
                val state = p1 as DateCellState
                val logger = Logs.logger
                val message = com.google.crypto.tink.shaded.protobuf.f0_2.q(logger, "&^^", "OBSERVER cell: ")
                val day = captureU as CalendarDay
                val withDay = message.append(day.date.dayOfMonth).append(':')
                val date = day.date
                logger.log(
                    withDay.append(date.month.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
                        .append(' ').toString()
                )
                val binding = captureV as ItemCalendarDayBinding
                val fragment: app.dispatch2.D_2 = captureW as CalendarDatesFragment
                // A cell is enabled only for a day in the shown month that is today or later, and
                // the same condition controls the background and colour choices below.
                binding.cell.isEnabled = state.thisMonth && state.todayOrLater
                // For an active day the checks run in this order: range start, selected partial
                // day, selected full blocking day, then the default. Every inactive day gets one
                // shared background. For example, a selected full blocking day that is also the
                // range start gets the range-start background.
                val backgroundRes = if (state.thisMonth && state.todayOrLater) {
                    if (state.startDateRange) {
                        2131230937
                    } else if (state.dateIsSelected && !state.isFullBlockingDay) {
                        2131230942
                    } else if (state.dateIsSelected && state.isFullBlockingDay) {
                        2131230941
                    } else {
                        2131230938
                    }
                } else {
                    2131230940
                }
                // This is the default colour attribute. An active selected day that is not the
                // range start gets a different one, and any inactive day gets a third.
                var colorAttr = 2130968925
                if (state.thisMonth && state.todayOrLater) {
                    if (!state.startDateRange && state.dateIsSelected) {
                        colorAttr = 2130968921
                    }
                } else {
                    colorAttr = 2130969064
                }
                binding.dayNumber.text = date.dayOfMonth.toString()
                binding.dayNumber.background = ContextCompat.getDrawable(fragment.requireContext(), backgroundRes)
                binding.dayNumber.setTextColor(SharedUtils.resolveColor(fragment.requireContext(), colorAttr))
                // Each rebind replaces both listeners with new ones that capture this day and
                // fragment.
                binding.cell.setOnClickListener(ClickLambda(23, fragment, day))
                binding.cell.setOnLongClickListener(CellLongClickLambda(state, fragment, day, 0))
                Unit
            }
            // Kind 12 highlights a weekday only when the day is in selectedDays and the flag is
            // true. Because && checks the flag second, active!! is evaluated, and a null flag
            // throws, only for a selected day.
            12 -> {
                val active = p1 as Boolean?
                val adapter = captureU as WeekdayAdapter
                val day = captureW as DayOfWeek
                val color = if (adapter.viewModel.selectedDays.any { (it as DayOfWeek) == day } && active!!) {
                    // A null or false isEnabledWifi picks the second colour resource.
                    val colorRes = if (adapter.viewModel.isEnabledWifi.value == true) 2131099804 else 2131099788
                    ContextCompat.getColor((captureV as ItemWeekdayBinding).rootView.context, colorRes)
                } else {
                    SharedUtils.resolveColor((captureV as ItemWeekdayBinding).rootView.context, 2130968925)
                }
                val binding = captureV as ItemWeekdayBinding
                binding.dayName.setTextColor(color)
                binding.dayStatus.setTextColor(color)
                Unit
            }
            // Kind 13 looks for the blocking whose app has the same package name and user id as
            // this row's app, then styles the row.
            13 -> {
                val blockings = p1 as Set<*>?
                val entry = captureW as AppEntry
                var match: Any? = null
                // A null set throws here. The loop stops at the first match, so among duplicates
                // the earliest in iteration order wins.
                for (item in blockings!!) {
                    val app = (item as AdvancedAppBlocking).app
                    val other = entry.appWithUser
                    // same app: equal package name and equal user
                    if (app.packageName != other?.packageName) {
                        // A different package skips the item. A matching package with a different
                        // user keeps the scan going.
                        continue
                    }
                    if (app.userId == other!!.userId) {
                        match = item
                        break
                    }
                }
                val blocking = match as AdvancedAppBlocking?
                val textRes = if (blocking != null && blocking.isEnabled) 2132017238 else 2132017225
                AppRuleViewHolder.applyStyle(
                    captureV as CountryPickerBinding,
                    2131100501, 2130968934, 2130968916, 2131231447, textRes, 2130968916, 1.0f
                )
                Unit
            }
            14 -> {
                onViewClick(p1 as View)
                Unit
            }
            // Kind 15 reads from the channel into the buffer and stores the read count in the
            // shared IntRef. A count of -1 means end of stream.
            15 -> {
                val buffer = p1 as ByteBuffer
                val bytesRead = captureU as Ref.IntRef
                val read = try {
                    (captureV as ReadableByteChannel).read(buffer)
                } catch (e: Throwable) {
                    // A socket timeout is rethrown wrapped with the request data, and any other
                    // failure propagates unchanged. In both cases the IntRef keeps its old value.
                    throw if (e is SocketTimeoutException) TimeoutErrors.wrap(captureW as HttpRequestData, e) else e
                }
                bytesRead.element = read
                Unit
            }
            16 -> {
                onError(p1 as Throwable?)
                Unit
            }
            else -> {
                onError(p1 as Throwable?)
                Unit
            }
        }
    }
}
