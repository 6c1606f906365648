/*
 * Routes many unrelated screen updates, LiveData transforms and completion handlers through one
 * function object whose integer kind selects the behavior. The target and receiver given at
 * construction are cast to kind-specific types on every call, so a caller must pair each kind with
 * the types that branch expects or a ClassCastException follows. invoke(Any?) is the entry point:
 * it handles most kinds inline and forwards list, price-change, date-mapping, LiveData and failure
 * kinds to the other methods, which switch on the same kind again. Most kinds return Unit; a few
 * return a string, an observable or a state object, and kind 21 builds a further instance with
 * kind 20.
 */
package app.dispatch3

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.CancellationSignal
import android.telecom.Call
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateFormat
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.hush.state.AccountItem
import app.hush.transfer.resetFilePicker
import app.accounts.onRestoreSuccess
import app.holidays.HolidayAdapter
import app.ui.apps.AppListAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData as Callback
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import app.accounts.AccountAdapter
import app.accounts.LicenseRestoreFragment
import app.accounts.RestoreOwnerProvider
import app.actions.AnalyticsLogger
import app.actions.IncomingCall
import app.actions.UserLicenseRestoreSuccess
import app.actions.UserLicenseRestoredFailed
import com.notification.hush.start.RuleViewModel
import app.binding.LicenseRestoreBinding as AccountsBinding
import com.notification.hush.databinding.FragmentAppfinityBinding as AppfinityBinding
import app.binding.ItemWeeklyScheduleBinding as CountryBinding
import app.binding.BottomSheetFragmentImportExportBinding as ExportBinding
import app.binding.FragmentNewVersionBinding
import app.binding.GuidelineLayoutBinding as GuidelineBinding
import app.binding.FragmentCountryHolidaysBinding as HolidayBinding
import com.notification.hush.databinding.FragmentNotificationsDetailBinding as NotificationsDetailBinding
import app.binding.PhoneCallsBinding
import app.binding.BottomSheetFragmentNewVersionBinding as PremiumBinding
import com.notification.hush.databinding.FragmentPriceChangeBinding as PriceChangeBinding
import app.binding.ObreFenBottomSheetBinding
import com.notification.hush.databinding.FragmentWeeklyScheduleBinding as ScheduleBinding
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import app.blocking.ui3.ClickListener
import app.cache.singleton.Action
import com.kizitonwose.calendarview.model.CalendarDay as DateCellHolder
import com.kizitonwose.calendarview.model.DayOwner as MonthType
import app.callers.ui.RuleClickListener
import app.hush.tasks.applyCallRules
import kotlinx.coroutines.CoroutineScope
import app.holidays.CountryHolidayAction
import app.holidays.CountryHolidaysFragment
import app.clicks.ClickHandler
import app.hush.newversion.NewVersionBottomSheet
import app.hush.state.BlockedFilter
import app.hush.state.CountryListSuccess
import app.hush.state.DateCellState
import app.hush.state.DismissAction
import app.hush.state.DismissedState
import app.hush.state.DualSimActive
import app.hush.state.DualSimCapableWithSim1Active
import app.hush.state.DualSimCapableWithSim2Active
import app.hush.state.ErrorState
import app.hush.state.ExportSuccess
import app.hush.state.HolidayPlus
import app.hush.state.HushNotification
import app.hush.state.IdleState
import app.hush.state.AccountLoadState as LicenseLinkingState
import app.hush.state.LoadState
import app.hush.state.LoadingState
import app.hush.state.NoSim
import app.hush.state.PriceChangeInfo
import app.hush.state.RuleState2
import app.hush.state.ScreenResult
import app.hush.state.SelectableRuleDay
import app.hush.state.SelectedCallersState
import app.hush.state.SelectionMode
import app.hush.state.SimCardSelectionState
import app.hush.state.SimSetup
import app.hush.state.SingleSimActive
import app.hush.transfer.ImportExportFragment
import app.di.CrashKeys
import app.lookup.AccountNameProvider
import app.notifications.NotificationsViewModel
import pricechange.PriceChangeHostFragment
import app.rules.DispatchLambda
import app.ruletext.describeRule
import app.obrefen.ui.ObreFenBottomSheetFragment
import app.ui.apps.ActionClickListener
import kotlinresults.AppUtils
import wifi.network.ui.WifiNetworkAdapter
import com.notification.hush.R
import com.notification.hush.appfinity.AppfinityFragment
import com.notification.hush.blocking_service.CallBlockingService
import com.notification.hush.global.NavigationActivity
import com.notification.hush.models.Contact
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.models.SIMAccount
import com.notification.hush.new_version.NewVersionFragment
import com.notification.hush.notifications.detail.NotificationsDetailFragment
import com.notification.hush.price_change.PriceChangeFragment
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import com.notification.hush.start.create_rule_steps.phone_calls.PhoneCallsFragment
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as CallbackState
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.ErrorLogger

/**
 * Holds a kind selector plus two untyped slots whose required types depend wholly on kind: kind 8
 * needs a CallBlockingService target and a Call.Details receiver, while kind 0 needs a
 * MediatorLiveData target and a Ref.BooleanRef receiver. Kinds with no explicit case in invoke
 * fall through to the SIM-card selection branch at the end.
 */
class UiCallback(private val kind: Int, private val target: Any?, private val receiver: Any?) : (Any?) -> Any? {

    /**
     * Returns a1 (Unit) for every kind that does not return early; kinds 13, 19, 20, 21, 22 and 23
     * return their own values instead. Each branch also casts o1, so the emitted value's type is
     * fixed by kind as well.
     */
    override fun invoke(o1: Any?): Any? {
        val a1 = Unit
        val t1 = kind
        // s1 is shared scratch text: kind 13 returns it, kind 14 fills it with the package whose
        // icon and action the small icon uses, and the SIM branch uses it as the fallback for a
        // null second-SIM number.
        var s1 = ""
        val receiver = this.receiver
        val u1 = target
        when (t1) {
            // Kinds 0 and 1 both go to c, which splits them again: 0 is the guarded setValue and 1
            // sets a mapped value.
            0 -> c(o1)
            1 -> c(o1)
            2 -> {
                // Kind 2 configures options for a navigate call: it applies an empty anim block,
                // and only when the destination is itself a graph can it add a pop-up-to-start
                // rule.
                val i_ = o1 as NavOptionsBuilder
                i_.anim { }
                val b_ = u1 as NavDestination
                if (b_ is NavGraph) {
                    val u_ = receiver as NavController
                    // Only pop up to the start destination when the current destination is outside this graph
                    if (b_.hierarchy.none { it == u_.currentDestination?.parent }) {
                        i_.popUpTo(u_.graph.findStartDestination().id)
                    }
                }
            }
            // Kinds 3 and 6 share onFailure, which completes a future for kind 3 and cancels work
            // for kind 6.
            3 -> onFailure(o1 as Throwable?)
            6 -> onFailure(o1 as Throwable?)
            // List kinds 7, 9, 11, 12, 26 and 27 go to the List overload; 27 has no case of its
            // own there and so lands in its weekday-row branch.
            7 -> invoke(o1 as List<*>?)
            8 -> {
                // Kind 8 decides an incoming call: rules run only when a SIM account was resolved
                // and the service's flagState is true; every other path allows the call.
                val account = o1 as SIMAccount?
                run block@{
                    if (account != null) {
                        val service = u1 as CallBlockingService
                        val x = service.settingsStore
                        if ((x.flagState.value as Boolean)) {
                            val details = receiver as Call.Details
                            val list = service.simCards
                            val c1 = Dispatchers.IO
                            val c_: suspend CoroutineScope.() -> Unit = { applyCallRules(service, details, account, list) }
                            // Rule evaluation is launched on Dispatchers.IO in the service's own
                            // scope, and return@block then skips the allowCall below, so on this
                            // path allowCall is not called here.
                            service.scope.launch(c1, block = c_)
                            return@block
                        }
                    }
                    val service = u1 as CallBlockingService
                    val details = receiver as Call.Details
                    // Reached when the flag is off or the account is null; the call is allowed
                    // first, and a null account is also logged together with the current SIM list.
                    service.allowCall(details)
                    if (account == null) {
                        val a2 = ErrorLogger
                        val e1 = Throwable("getCalledSIMCardIsNull")
                        a2.error(
                            "Error getting SIM card, calledSIM is null for list " + service.simCards + ".",
                            arrayOf<Any>(),
                            e1
                        )
                    }
                }
                // Runs after the run block on both paths, because return@block leaves only that
                // block, so the IncomingCall event is logged once per invocation whichever way the
                // call went.
                AnalyticsLogger.logEvent(IncomingCall())
            }
            9 -> invoke(o1 as List<*>?)
            10 -> renderLinkingState(o1)
            11 -> invoke(o1 as List<*>?)
            12 -> invoke(o1 as List<*>?)
            13 -> {
                // Kind 13 builds the count header for the notifications list: an empty list
                // returns s1 untouched, otherwise the string follows the BlockedFilter, e.g.
                // BLOCKED_ONLY formats the blocked-count resource. The number comes from the view
                // model's notificationCount, not from the list size, and any other filter value
                // leaves s1 unchanged.
                val list = o1 as List<*>
                if (list.isNotEmpty()) {
                    val m0_ = u1 as BlockedFilter
                    val h_ = receiver as NotificationsViewModel
                    val d = h_.context
                    when (m0_) {
                        BlockedFilter.BLOCKED_ONLY -> {
                            s1 = d.getString(R.string.blockedn_notifications, h_.notificationCount)
                        }
                        BlockedFilter.RULE_ONLY -> {
                            s1 = d.getString(R.string.rulen_notifications, h_.notificationCount)
                        }
                        BlockedFilter.ALL -> {
                            s1 = d.getString(R.string.n_notifications, h_.notificationCount)
                        }
                        else -> {}
                    }
                }
                return s1
            }
            14 -> {
                // Kind 14 fills the notification detail screen from one HushNotification; drawable
                // is the icon of the notification's own package for its userId and is reused for
                // both the card icon and the header appIcon.
                val n_ = o1 as HushNotification
                val e1 = n_.appPackageName
                val j_ = u1 as NotificationsDetailBinding
                val context = j_.root.getContext()
                val f1 = n_.userId
                val drawable = HushUtils.getAppIcon(f1, context, e1, false)
                android.os.UserHandle.of(f1)
                val fragment = receiver as NotificationsDetailFragment
                val packageName = fragment.requireContext().getPackageName()
                val e3 = n_.appPackageName
                // q marks notifications posted by this app itself; together with the phone_call
                // app name they are treated as a call entry, and the small icon then uses the
                // default dialer package instead.
                val q = e3 == packageName
                val i = n_.appName
                if (q && i == fragment.getString(R.string.phone_call)) {
                    val applicationContext = fragment.requireContext().applicationContext
                    val defaultDialerPackage = AppUtils.getTelecomManager(applicationContext).getDefaultDialerPackage()
                    // If the telecom manager reports no default dialer, s1 keeps its earlier
                    // value.
                    if (defaultDialerPackage != null) {
                        s1 = defaultDialerPackage
                    }
                } else {
                    s1 = e3
                }
                val a3 = j_.root
                val context1 = a3.getContext()
                val s2 = HushUtils.getDisplayName(n_, context1)
                val h = n_.subTextAppName
                // With sub-text "Work" the card's header reads "<display name> - Work". An empty
                // sub-text leaves the display name alone. The bold line is the notification's title.
                val s3 = if (h.length != 0) s2 + " - " + h else s2
                val i1 = j_.notificationCard
                i1.title.setText(n_.title)
                i1.subText.setText(s3)
                val j = n_.bodyText
                i1.body.setText(j)
                val context2 = a3.getContext()
                val s4 = n_.date
                // Time text follows the device 12/24-hour setting: 14:05 shows as 14:05 in 24-hour
                // mode and as 02:05 PM otherwise, while the full date line below always uses the
                // locale's long weekday form.
                val pattern = if (DateFormat.is24HourFormat(context2)) "HH:mm" else "hh:mm a"
                val formatter = DateTimeFormatter.ofPattern(pattern)
                val s5 = formatter.format(s4)
                i1.time.setText(s5)
                val blockByHushCard = i1.blockByHushCard
                // Visibility codes 0 and 8 are View.VISIBLE and View.GONE; the blocked badge shows
                // only for blockedByHush, and the auto-SMS card only when autoSmsText has
                // non-blank content.
                blockByHushCard.setVisibility(if (n_.blockedByHush) 0 else 8)
                val autoSmsCard = i1.autoSmsCard
                val s6 = n_.autoSmsText
                autoSmsCard.setVisibility(if (s6.isNullOrBlank()) 8 else 0)
                val string = a3.getContext().getString(R.string.sent_by_tap_tap_aoto_sms)
                i1.autoSmsText.setText(string)
                val s7 = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.getDefault()).format(s4)
                i1.date.setText(s7)
                val q1 = n_.bigPicture
                // The big picture is set only when present; with no bitmap the image view keeps
                // whatever it already held.
                if (q1 != null) {
                    i1.image.setImageBitmap(q1)
                }
                i1.icon.setImageDrawable(drawable)
                val context3 = a3.getContext()
                val s9 = HushUtils.getDisplayName(n_, context3)
                j_.title.setText(s9)
                // The count comes from the size of the fragment's viewModel notification list, not
                // from this single notification.
                val string2 = fragment.getString(R.string.notifications_count, fragment.viewModel.notifications.size)
                j_.count.setText(string2)
                j_.appIcon.setImageDrawable(drawable)
                val context4 = a3.getContext()
                // The small icon is looked up for s1, which is the dialer package in the call
                // case, so a call notification shows the dialer's icon.
                val drawable1 = HushUtils.getAppIcon(f1, context4, s1, false)
                val g = j_.smallIcon
                g.setImageDrawable(drawable1)
                // The condition reduces to "posted by this app and not named phone_call"; such
                // notifications hide the small icon, while call entries and other apps'
                // notifications show it.
                if (e3 == fragment.requireContext().getPackageName() &&
                    (e3 != fragment.requireContext().getPackageName() || i != fragment.getString(R.string.phone_call))
                ) {
                    g.setVisibility(8)
                } else {
                    g.setVisibility(0)
                }
                // ActionClickListener receives s1, the same package the small icon stands for.
                g.setOnClickListener(ActionClickListener(fragment, s1, n_, 4))
            }
            15 -> renderPriceChange(o1 as PriceChangeInfo?)
            16 -> renderPriceChange(o1 as PriceChangeInfo?)
            17 -> {
                // Kind 17 drives the import/export sheet: Dismissed and Loading show the animation
                // and info text and make the four action views INVISIBLE (4), so the layout keeps
                // its size while they are hidden.
                val x_ = o1 as ScreenResult
                val z = x_ is DismissedState
                val i1 = if (z || x_ is LoadingState) 1 else 0
                val h_ = u1 as ExportBinding
                h_.animationView.setVisibility(if (i1 != 0) 0 else 8)
                h_.infoText.setVisibility(if (i1 != 0) 0 else 8)
                // Only DismissedState asks for a destination folder; LoadingState shows the backup
                // text, and in other states this text goes onto a view that is already GONE.
                val i2 = if (z) R.string.pick_a_destination_folder else R.string.start_making_backup
                val e_ = receiver as ImportExportFragment
                h_.infoText.setText(e_.getString(i2))
                h_.thirdActionButton.setVisibility(if (i1 != 0) 4 else 0)
                h_.secondActionButton.setVisibility(if (i1 != 0) 4 else 0)
                h_.messageText.setVisibility(if (i1 != 0) 4 else 0)
                h_.versionText.setVisibility(if (i1 != 0) 4 else 0)
                if (x_ is ErrorState) {
                    e_.showMessage(x_.msg, true)
                } else if (x_ is ExportSuccess) {
                    // ExportSuccess shares the backup as a JSON stream; flag 1 is
                    // FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read x_.uri.
                    val intent = Intent()
                    intent.setAction("android.intent.action.SEND")
                    intent.setType("application/json")
                    intent.putExtra("android.intent.extra.STREAM", x_.uri)
                    intent.setFlags(1)
                    val h1 = CrashKeys.appPackageName
                    val b1 = x_.appPackageName
                    // The SEND intent is pinned to x_.appPackageName only when that differs from
                    // CrashKeys.appPackageName; otherwise the chooser lists every app that
                    // matches.
                    if (b1 != h1) {
                        intent.setPackage(b1)
                    }
                    e_.startActivity(Intent.createChooser(intent, e_.getString(R.string.send_backup)))
                } else if (x_ is IdleState) {
                    // IdleState resets the file picker before showing the select-a-file prompt as
                    // a non-error message.
                    e_.resetFilePicker()
                    val i3 = e_.getString(R.string.select_a_file_to_import)
                    e_.showMessage(i3, false)
                }
            }
            18 -> {
                // Kind 18 renders the temporary-rule sheet; z is true when the rule has a timer
                // end, which switches the sheet between the running view and the slider view.
                val rule = o1 as Rule?
                val z = (rule?.timerEndEpochMs) != null
                val s2: String? = if (z) {
                    val applicationContext = (u1 as ObreFenBottomSheetFragment).requireContext().applicationContext
                    rule?.describeRule(applicationContext)
                } else {
                    (u1 as ObreFenBottomSheetFragment).getString(R.string.turn_on_rule_temporarily)
                }
                val i3 = (u1 as ObreFenBottomSheetFragment).getString(R.string.turn_on_rule_temporarily)
                var string3 = s2
                // If describeRule yields null, the plain turn-on text becomes the title.
                if (string3 == null) {
                    string3 = i3
                }
                val l_ = receiver as ObreFenBottomSheetBinding
                l_.title.setText(string3)
                val b1 = l_.button1
                // With a timer running, button1 is shown and enabled, the slider is GONE and the
                // root is dimmed to 0.3 and disabled; with no timer, button1 is GONE at alpha 0.2
                // and the slider shows.
                b1.setVisibility(if (z) 0 else 8)
                b1.setAlpha(if (z) 1.0f else 0.2f)
                b1.setEnabled(z)
                val f5 = if (z) 0.3f else 1.0f
                val a2 = l_.root
                a2.setAlpha(f5)
                a2.setEnabled(!z)
                l_.slider.setVisibility(if (z) 8 else 0)
            }
            19 -> {
                val list = o1 as List<*>
                // Kind 19 returns Action.map over the view model's appsCategory, with a
                // DispatchLambda built with 8 that carries the view model, the receiver string and
                // the emitted list into each mapping.
                val s_ = u1 as RuleViewModel
                val k0 = s_.appsCategory
                val s2 = receiver as String
                return Action.map(k0, DispatchLambda(s_, s2, list, 8))
            }
            20 -> {
                val date = o1 as RuleBlockingDate?
                val a_ = u1 as DateCellHolder
                val after = a_.date.isAfter(LocalDate.now())
                val t2 = a_.date
                // z is false for any day before today and true for today and later days.
                val z = after || t2.isEqual(LocalDate.now())
                val set = receiver as Set<*>
                var z1 = false
                // z1 is true only when the day is among the selected dates and not in the past; a
                // selected past day yields false.
                if (set.isNotEmpty()) {
                    for (item in set) {
                        if ((item as RuleBlockingDate).date == t2) {
                            z1 = z
                            break
                        }
                    }
                }
                val c_ = a_.owner
                val z2 = c_ == MonthType.THIS_MONTH
                var o2: Any? = null
                val i = set.iterator()
                while (i.hasNext()) {
                    val item = i.next()
                    if ((item as RuleBlockingDate).date == t2) {
                        o2 = item
                        break
                    }
                }
                // o2 is the same day's entry, found again so its times can be read; z3 is true
                // only when it spans LocalTime.MIN to LocalTime.MAX, and a day with no entry gives
                // false because both null comparisons fail.
                val date1 = o2 as RuleBlockingDate?
                val z3 = date1?.fromTime == LocalTime.MIN && date1?.untilTime == LocalTime.MAX
                val q = date?.date == t2
                // Example: if the edited entry is today, spans LocalTime.MIN to LocalTime.MAX and
                // is shown in this month, the result is DateCellState(true, true, true, true,
                // true); the same day shown as padding from another month differs only in the
                // second slot.
                return DateCellState(z, z2, z1, z3, q)
            }
            // Kinds 21 and 22 return the observable that mapSelectedDates builds from the emitted
            // set.
            21 -> return mapSelectedDates(o1 as Set<*>)
            22 -> return mapSelectedDates(o1 as Set<*>)
            23 -> {
                // Kind 23 summarizes the chosen callers: each of three fixed photoUri values flags
                // a special entry in the list, and i1 counts the remaining contacts.
                val b1 = o1 as Boolean
                val list = u1 as List<*>
                val iterable = list
                var z = false
                for (element in iterable) {
                    if ((element as Contact).photoUri == "@@") {
                        z = true
                        break
                    }
                }
                var z1 = false
                for (element in iterable) {
                    if ((element as Contact).photoUri == "~~))**") {
                        z1 = true
                        break
                    }
                }
                var z2 = false
                for (element in iterable) {
                    if ((element as Contact).photoUri == "(*&^&^%)") {
                        z2 = true
                        break
                    }
                }
                val size = list.size
                // Each flag subtracts one no matter how many contacts carry it; e.g. five
                // contacts, one with the first value and one with the third, give 5 - 2 = 3.
                val count = listOf(z, z1, z2).count { it }
                val i1 = size - count
                val set = receiver as Set<*>
                // Only the first two flags are passed on; z2 affects only the count.
                return SelectedCallersState(i1, set, z, z1, b1, list)
            }
            24 -> {
                // Kind 24 renders the holiday picker for a RuleState2: SimSetup shows the loading
                // animation, CountryListSuccess shows the intro and the list, and DismissAction
                // shows a snackbar.
                val r_ = o1 as RuleState2
                val a2 = ErrorLogger
                a2.tag("~!")
                a2.debug("state: $r_")
                val z = r_ is SimSetup
                val z1 = r_ is CountryListSuccess
                val b_ = u1 as HolidayBinding
                b_.loadingHolidaysAnim.setVisibility(if (z) 0 else 8)
                b_.holidaysTextLoading.setVisibility(if (z) 0 else 8)
                b_.intro.setVisibility(if (z1) 0 else 8)
                var size = 0
                if (z1) {
                    val b1 = (r_ as CountryListSuccess).countryWithHolidays
                    if (b1 != null) {
                        val d = b1.holidays
                        if (d != null) {
                            // size counts holidays marked isSelected and size1 counts all
                            // holidays; both stay 0 outside CountryListSuccess or when the country
                            // or its holiday list is null.
                            size = d.filter { (it as HolidayPlus).isSelected }.size
                        }
                    }
                }
                var size1 = 0
                if (z1) {
                    val b2 = (r_ as CountryListSuccess).countryWithHolidays
                    if (b2 != null) {
                        val d1 = b2.holidays
                        if (d1 != null) {
                            size1 = d1.size
                        }
                    }
                }
                val v2 = receiver as CountryHolidaysFragment
                b_.intro.setText(v2.getString(R.string.you_ve_selected_d_of_d_days_d, size1))
                // Example: 12 holidays with 3 selected label the button with the add text plus "
                // 3" and enable it at full alpha; with none selected it is disabled at 0.33.
                val s2 = v2.getString(R.string.add_selected_days) + " " + size
                b_.button.setText(s2)
                b_.button.setEnabled(z1 && size > 0)
                b_.button.setAlpha(if (z1 && size > 0) 1.0f else 0.33f)
                if (z1) {
                    val value = v2.binding.rvHolidays.adapter as HolidayAdapter
                    val q_ = r_ as CountryListSuccess
                    val b3 = q_.countryWithHolidays
                    // A null country passes null to the adapter's submitList.
                    value.submitList(if (b3 != null) b3.holidays else null)
                    val d2 = b_.intro
                    val os = arrayOfNulls<Any>(1)
                    val b5 = q_.countryWithHolidays
                    var size2 = 0
                    val i1 = b5?.holidays
                    if (i1 != null) {
                        size2 = i1.size
                    }
                    os[0] = size2
                    // The intro is set again here with the holiday count passed through a
                    // one-element vararg array, replacing the text set above once the list has
                    // loaded.
                    val string4 = v2.getString(R.string.you_ve_selected_d_of_d_days_d, *os)
                    d2.setText(string4)
                } else if (r_ is DismissAction) {
                    // DismissAction shows the empty-selection snackbar with the country's name and
                    // a dont_add_days action; the action click runs CountryHolidayAction kind 0 on
                    // this fragment, and the snackbar is tied to the view lifecycle owner.
                    val b3 = v2.binding.root
                    val b5 = v2.country.name
                    val string5 = v2.getString(R.string.dont_add_days)
                    val color = ContextCompat.getColor(v2.requireContext(), 2131099804)
                    val r0_ = v2.viewLifecycleOwner
                    HushUtils.showSnackbar(
                        b3,
                        R.string.you_ve_selected_0_of_0_days,
                        R.drawable.empty_search,
                        b5,
                        iconTint = color,
                        length_enum = -2,
                        actionText = string5,
                        lifecycleOwner = r0_,
                        onActionClick = { CountryHolidayAction(0, v2)(it) }
                    )
                }
            }
            25 -> {
                // Kind 25 swaps the guideline view: when the emitted string equals receiver, the
                // image and guideline show and the input layout becomes INVISIBLE; any value not
                // equal to receiver reverses that.
                val s2 = o1 as String?
                val c0_ = u1 as GuidelineBinding
                c0_.imageView.setVisibility(if (s2 == receiver) 0 else 4)
                c0_.imageView.setAlpha(if (s2 == receiver) 1.0f else 0.0f)
                c0_.guidelineStart.setVisibility(if (s2 == receiver) 0 else 8)
                c0_.inputLayout.setVisibility(if (s2 == receiver) 4 else 0)
            }
            26 -> invoke(o1 as List<*>?)
            27 -> invoke(o1 as List<*>?)
            28 -> {
                // Kind 28 follows the schedule toggle: the label switches between the on and off
                // text, and the two color resources swap roles, so the slider's active track and
                // thumb use one color while the inactive track uses the other.
                val b1 = o1 as Boolean
                val a0_ = u1 as ScheduleBinding
                val c1 = a0_.scheduleCard.toggleText
                val d_ = receiver as WeeklyScheduleFragment
                val i = if (b1) R.string.schedule_on else R.string.schedule_off
                c1.setText(d_.getString(i))
                val i1 = if (b1) 2131099804 else 2131099788
                val i2 = if (b1) 2131099788 else 2131099804
                val k1 = a0_.scheduleCard
                k1.rangeSlider.setTrackInactiveTintList(ColorStateList.valueOf(ContextCompat.getColor(d_.requireContext(), i2)))
                val list = ColorStateList.valueOf(ContextCompat.getColor(d_.requireContext(), i1))
                val j1 = k1.rangeSlider
                j1.setTrackActiveTintList(list)
                j1.setThumbTintList(ColorStateList.valueOf(ContextCompat.getColor(d_.requireContext(), i1)))
            }
            else -> {
                // Any kind not listed above renders the SIM choice screen from a
                // SimCardSelectionState: i says whether the SIM views are usable at all, and i1
                // whether a blocking mode other than NONE is chosen.
                val a1_ = o1 as SimCardSelectionState
                val a2 = a1_.setup
                val z = a2 is SingleSimActive
                val i = if (z || a2 is DualSimActive || a2 is DualSimCapableWithSim2Active) 1 else 0
                val o0_ = SelectionMode.NONE
                val b1 = a1_.numberBlocking
                val i1 = if (b1 != o0_) 1 else 0
                val a3 = ErrorLogger
                a3.tag("~!")
                a3.debug("phoneSimCardState: $a2 blocking: $b1")
                val l_ = u1 as PhoneCallsBinding
                val q = l_.sim1Toggle
                val r = l_.sim1Label
                val k1 = l_.sim1Card
                val t2 = l_.sim2Card
                // Five SIM views share one rule: an unusable setup hides them (alpha 0, disabled),
                // a usable setup with a blocking mode shows them enabled, and a usable setup with
                // mode NONE dims them to 0.25 and disables them.
                for (view in listOf<View>(q, r, k1, t2, l_.sim2Label)) {
                    if (i == 0) {
                        view.setAlpha(0.0f)
                        view.setEnabled(false)
                    } else if (!(i != 0 && i1 == 0)) {
                        view.setAlpha(1.0f)
                        view.setEnabled(true)
                    } else {
                        view.setAlpha(0.25f)
                        view.setEnabled(false)
                    }
                }
                val j = l_.hasCallingCapabilityGroup
                // NoSim hides the calling-capability group, shows the no-SIM layout in its place
                // and dims the SIM2 icon to 0.2.
                val z1 = a2 is NoSim
                j.setVisibility(if (z1) 8 else 0)
                val l1 = l_.layout
                val view = l1.root
                view.setVisibility(if (z1) 0 else 8)
                val float = if (!z1) 1.0f else 0.2f
                l_.sim2Icon.root.setAlpha(float)
                val d_ = receiver as PhoneCallsFragment
                val z2 = a2 is DualSimCapableWithSim1Active
                // SIM1 counts as available in the single, dual and SIM1-only states; its button is
                // enabled only if a blocking mode is also chosen.
                val f1 = if (z2 || a2 is DualSimActive || z) 1.0f else 0.25f
                val f2 = l_.sim1Button
                f2.setAlpha(f1)
                f2.setEnabled((z2 || a2 is DualSimActive || z) && i1 != 0)
                val s2: String
                // The SIM1 text parts fall back separately: a null carrier name becomes
                // original_carrier, a null label becomes sim_label, and states without SIM1 use
                // sim_unavailable and sim_label.
                if (z) {
                    val u2 = (a2 as SingleSimActive).sim1.carrierName
                    val s3 = d_.getString(R.string.original_carrier)
                    s2 = u2 ?: s3
                } else if (a2 is DualSimActive) {
                    val u2 = a2.sim1.carrierName
                    val s3 = d_.getString(R.string.original_carrier)
                    s2 = u2 ?: s3
                } else if (z2) {
                    val u2 = (a2 as DualSimCapableWithSim1Active).sim1.carrierName
                    val s3 = d_.getString(R.string.original_carrier)
                    s2 = u2 ?: s3
                } else {
                    s2 = d_.getString(R.string.sim_unavailable)
                }
                var v2: String?
                if (z) {
                    v2 = (a2 as SingleSimActive).sim1.label
                    if (v2 == null) {
                        v2 = d_.getString(R.string.sim_label)
                    }
                } else if (a2 is DualSimActive) {
                    v2 = a2.sim1.label
                    if (v2 == null) {
                        v2 = d_.getString(R.string.sim_label)
                    }
                } else if (z2) {
                    v2 = (a2 as DualSimCapableWithSim1Active).sim1.label
                    if (v2 == null) {
                        v2 = d_.getString(R.string.sim_label)
                    }
                } else {
                    v2 = d_.getString(R.string.sim_label)
                }
                // The number is read only in the single and dual states, so the SIM1-only state
                // shows no number, and a null number is replaced as well.
                var w2: String?
                w2 = if (z) {
                    (a2 as SingleSimActive).sim1.phoneNumber
                } else if (a2 is DualSimActive) {
                    a2.sim1.phoneNumber
                } else {
                    ""
                }
                if (w2 == null) {
                    w2 = ""
                }
                f2.setText(d_.getString(R.string.per_scheduling_sim1_intro, v2, s2, HushUtils.formatPhoneNumber(w2, d_.requireContext(), null, false)))
                // A button with a number shows two lines and one without a number shows one line,
                // fixed by setting the same min and max.
                f2.setMaxLines(if (w2.length != 0) 2 else 1)
                f2.setMinLines(if (w2.length != 0) 2 else 1)
                val z3 = a2 is DualSimActive
                // SIM2 is usable in the dual and SIM2-only states, with the same enable rule tied
                // to the blocking mode.
                val f3 = if (z3 || a2 is DualSimCapableWithSim2Active) 1.0f else 0.25f
                val g = l_.sim2Button
                g.setAlpha(f3)
                g.setEnabled((z3 || a2 is DualSimCapableWithSim2Active) && i1 != 0)
                val z4 = a2 is DualSimCapableWithSim2Active
                val s3: String
                if (z4) {
                    val u2 = (a2 as DualSimCapableWithSim2Active).sim2.carrierName
                    val s4 = d_.getString(R.string.original_carrier)
                    s3 = u2 ?: s4
                } else if (z3) {
                    val u2 = (a2 as DualSimActive).sim2.carrierName
                    val s4 = d_.getString(R.string.original_carrier)
                    s3 = u2 ?: s4
                } else {
                    s3 = d_.getString(R.string.sim_unavailable)
                }
                var v3: String?
                if (z4) {
                    v3 = (a2 as DualSimCapableWithSim2Active).sim2.label
                    if (v3 == null) {
                        v3 = d_.getString(R.string.sim_label)
                    }
                } else if (z3) {
                    v3 = (a2 as DualSimActive).sim2.label
                    if (v3 == null) {
                        v3 = d_.getString(R.string.sim_label)
                    }
                } else {
                    v3 = d_.getString(R.string.sim_label)
                }
                // The SIM2 texts mirror SIM1: carrier and label fall back individually, and states
                // without SIM2 use sim_unavailable.
                val w3 = if (z4) {
                    (a2 as DualSimCapableWithSim2Active).sim2.phoneNumber
                } else if (z3) {
                    (a2 as DualSimActive).sim2.phoneNumber
                } else {
                    ""
                }
                // A null SIM2 number falls back to s1, so formatting and the line-count check get
                // a non-null string.
                val e2 = w3 ?: s1
                g.setText(d_.getString(R.string.per_scheduling_sim2_intro, v3, s3, HushUtils.formatPhoneNumber(e2, d_.requireContext(), null, false)))
                g.setMaxLines(if (e2.length != 0) 2 else 1)
                g.setMinLines(if (e2.length != 0) 2 else 1)
                // The SIM2 hint is at full strength only with both SIMs active, and it is enabled
                // only when a blocking mode is also chosen.
                val j3 = if (z3) 1.0f else 0.25f
                val c1 = l_.sim2Hint
                c1.setAlpha(j3)
                c1.setEnabled(z3 && i1 != 0)
                // Click handlers are set again on every emission, so each new state replaces the
                // previous listeners; the SIM1 card's listener holds the current setup a2.
                t2.setOnClickListener(ClickListener(l_, 2))
                k1.setOnClickListener(RuleClickListener(2, a2, d_))
            }
        }
        return a1
    }

    /**
     * Handles the list-valued kinds; the visibility checks treat null and empty lists alike, and
     * any kind not listed renders a weekday schedule row.
     */
    fun invoke(list: List<*>?) {
        val t1 = kind
        val receiver = this.receiver
        val u1 = target
        when (t1) {
            7 -> {
                val z_ = u1 as AppfinityBinding
                // The app list and the animation view follow the same rule and show only when
                // there are apps.
                z_.rvApps.setVisibility(if (list.isNullOrEmpty()) GONE else VISIBLE)
                z_.lottieView.setVisibility(if (list.isNullOrEmpty()) GONE else VISIBLE)
                val fragment = receiver as AppfinityFragment
                (z_.rvApps.adapter as AppListAdapter).submitList(list)
            }
            9 -> {
                // i is 1 when more than one account is loaded; e.g. two accounts hide revoke and
                // button and show restore, while zero or one account does the opposite.
                val i = if (list != null && list.size > 1) 1 else 0
                val i_ = u1 as AccountsBinding
                val f1 = i_.revokeButton
                val i1 = 1 xor i
                f1.setVisibility(if (i1 != 0) VISIBLE else GONE)
                val a1 = i_.button
                a1.setVisibility(if (i1 != 0) VISIBLE else GONE)
                val g = i_.restoreButton
                g.setVisibility(if (i != 0) VISIBLE else GONE)
                (receiver as AccountAdapter).submitList(list as List<AccountItem>?)
            }
            11 -> {
                (u1 as PremiumBinding).premiumApps.setVisibility(if (!list.isNullOrEmpty()) VISIBLE else GONE)
                ((u1 as PremiumBinding).appsList.adapter as AppListAdapter).submitList(list)
            }
            12 -> {
                (u1 as FragmentNewVersionBinding).premiumApps.setVisibility(if (!list.isNullOrEmpty()) VISIBLE else GONE)
                (receiver as NewVersionFragment).versionAdapterLazy.value.submitList(list)
            }
            26 -> {
                val a1 = ErrorLogger
                a1.tag("~!")
                a1.debug("wifiNetworks: $list")
                (u1 as WifiNetworkAdapter).submitList(list)
                // An empty or null network list shows the explanatory header, sub-text, icon and
                // text and hides the close icon; a non-empty list inverts all five.
                val i = if (list.isNullOrEmpty()) 1 else 0
                (receiver as SelectWifiNetworkFragment).binding.header.setVisibility(if (i != 0) VISIBLE else GONE)
                (receiver as SelectWifiNetworkFragment).binding.subText.setVisibility(if (i != 0) VISIBLE else GONE)
                (receiver as SelectWifiNetworkFragment).binding.icon.setVisibility(if (i != 0) VISIBLE else GONE)
                (receiver as SelectWifiNetworkFragment).binding.text.setVisibility(if (i != 0) VISIBLE else GONE)
                (receiver as SelectWifiNetworkFragment).binding.getPermissionCloseIcon.setVisibility(if (i == 0) VISIBLE else GONE)
            }
            else -> {
                // The weekday row's receiver is a SelectableRuleDay; i is 1 when from and until
                // are both 00:00, and i1 is 1 only for a selected day with any other times.
                val p0_ = u1 as CountryBinding
                p0_.button.setText((receiver as SelectableRuleDay).ruleDay.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
                val b2 = (receiver as SelectableRuleDay).selected
                val a1 = (receiver as SelectableRuleDay).ruleDay
                val i = if (a1.fromTime == LocalTime.of(0, 0) && a1.untilTime == LocalTime.of(0, 0)) 1 else 0
                val i1 = if (b2 && i == 0) 1 else 0
                val c1 = a1.fromTime
                val a2 = p0_.root
                val context = a2.getContext()
                // Both times use the device 12/24-hour setting, e.g. 22:30 reads 10:30 PM in
                // 12-hour mode.
                val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
                val formatter = DateTimeFormatter.ofPattern(pattern)
                val s1 = formatter.format(c1)
                val d = p0_.firstText
                d.setText(s1)
                val d1 = a1.untilTime
                val context1 = a2.getContext()
                val pattern1 = if (DateFormat.is24HourFormat(context1)) "HH:mm" else "hh:mm a"
                val formatter1 = DateTimeFormatter.ofPattern(pattern1)
                val s2 = formatter1.format(d1)
                val j = p0_.fifthText
                j.setText(s2)
                val b3 = p0_.button
                b3.setChecked(b2)
                b3.setCheckable(true)
                val c2 = p0_.checkBox
                // The checkbox is checked only for a selected day whose times are both 00:00;
                // jumpDrawablesToCurrentState skips the check animation, and both calls run only
                // when the checked state actually changes.
                val z = i != 0 && b2
                if (c2.isChecked() != z) {
                    c2.setChecked(z)
                    c2.jumpDrawablesToCurrentState()
                }
                // An unselected day disables the checkbox.
                c2.setEnabled(b2)
                // A selected day is tinted by whether it has a blocking schedule; an unselected
                // day uses the theme's colorOutline attribute.
                val i2 = if ((receiver as SelectableRuleDay).hasBlockingSchedule) 2131099804 else 2131099788
                val list1 = if (b2) {
                    ColorStateList.valueOf(ContextCompat.getColor(a2.getContext(), i2))
                } else {
                    ColorStateList.valueOf(AppUtils.resolveColor(a2.getContext(), R.attr.colorOutline))
                }
                b3.setBackgroundTintList(list1)
                val i3 = if (b2) 2131099784 else 2131100501
                val f2 = p0_.secondButton
                f2.setStrokeColorResource(i3)
                val i4 = p0_.thirdText
                val g = p0_.image
                val i5 = p0_.fourthText
                val g1 = p0_.secondText
                // All eight views first get 1.0 or 0.25 from the selection; then the five time
                // views are set again from i1, so a selected 00:00–00:00 day keeps its checkbox at
                // full alpha but dims its times to 0.25.
                val iterator = listOf<View>(d, i4, g, j, i5, c2, g1, f2).iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        for (view in listOf<View>(d, i4, g, j, i5)) {
                            view.setAlpha(if (i1 != 0) 1.0f else 0.25f)
                        }
                        break
                    } else {
                        val view = iterator.next()
                        view.setAlpha(if (b2) 1.0f else 0.25f)
                    }
                }
            }
        }
    }

    /**
     * Renders license-linking progress and, once the state is SUCCESS or ERROR, shows a result
     * snackbar and logs an analytics event; the restore binding is the target and the
     * LicenseRestoreFragment the receiver.
     */
    private fun renderLinkingState(o1: Any?) {
        val a0_ = o1 as LicenseLinkingState
        // Checking and loading both count as busy: the progress bar and restore button show, and
        // button2 is disabled at 0.33 alpha.
        val z = a0_ == LicenseLinkingState.CHECKING_LICENSE_AT_RC || a0_ == LicenseLinkingState.LOADING_ACCOUNTS
        val u1 = target as AccountsBinding
        u1.progressBar.setVisibility(if (z) VISIBLE else GONE)
        u1.restoreButton.setVisibility(if (z) VISIBLE else GONE)
        val f: Float
        var b1: View = u1.button2
        b1.setEnabled(!z)
        f = if (z) 0.33f else 1.0f
        b1.setAlpha(f)
        val a0_1 = LicenseLinkingState.SUCCESS
        if (a0_ == a0_1 || a0_ == LicenseLinkingState.ERROR) {
            val i = if (a0_ == a0_1) 1 else 0
            val i1 = if (i != 0) R.string.restoration_success else R.string.restoration_failed
            val i2 = if (i != 0) R.drawable.fab else R.drawable.empty_search
            val i3 = if (i != 0) 2131099788 else 2131099804
            val receiver = this.receiver
            // On success the snackbar anchors to the activity's fab and uses a delay of 600
            // instead of 100; on error it anchors to button2.
            if (i != 0) {
                b1 = ((receiver as LicenseRestoreFragment).requireActivity() as NavigationActivity).fab
            }
            val l1 = if (i != 0) 600L else 100L
            val h_ = receiver as LicenseRestoreFragment
            val intValue: Int = ContextCompat.getColor(h_.requireContext(), i3)
            // On success the lifecycle owner comes from RestoreOwnerProvider 0, then from provider
            // 1 if that gives null, then from the process lifecycle owner; on error the fragment's
            // view lifecycle owner is used.
            val i_: LifecycleOwner = if (i != 0) {
                DeviceUtils.tryOrNull(block = RestoreOwnerProvider(h_, 0)) as LifecycleOwner?
                    ?: DeviceUtils.tryOrNull(block = RestoreOwnerProvider(h_, 1)) as LifecycleOwner?
                    ?: ProcessLifecycleOwner.get()
            } else {
                h_.viewLifecycleOwner
            }
            HushUtils.showSnackbar(
                b1, i1, i2,
                animationMode = 1,
                iconTint = intValue,
                length_enum = -2,
                lifecycleOwner = i_,
                delay = l1
            )
            // Success runs onRestoreSuccess before its event is logged; both events carry the
            // current account name and alias, and either may print as null.
            if (i != 0) {
                h_.onRestoreSuccess()
                val context = h_.requireContext()
                val s1 =
                    "currentAccount: " + (DeviceUtils.tryOrNull(block = AccountNameProvider(context, 5)) as String?) + " alias: " + (h_.getViewModel().currentAliasState.value as String?)
                AnalyticsLogger.logEvent(UserLicenseRestoreSuccess(s1))
            } else {
                val context = h_.requireContext()
                val s1 =
                    "currentAccount: " + (DeviceUtils.tryOrNull(block = AccountNameProvider(context, 5)) as String?) + " alias: " + (h_.getViewModel().currentAliasState.value as String?)
                AnalyticsLogger.logEvent(UserLicenseRestoredFailed(s1))
            }
        }
    }

    /**
     * Builds the observable that invoke returns for kinds 21 and 22. Kind 21 maps the edited
     * blocking date through a kind 20 instance holding the cell and the set, so the cell's
     * DateCellState is recomputed whenever the edited date changes; any other kind maps activeSim
     * through a DispatchLambda built with 9.
     */
    fun mapSelectedDates(set: Set<*>): ObservableValue {
        val t1 = kind
        val receiver = this.receiver
        val u1 = target
        return when (t1) {
            21 -> {
                Action.map((u1 as RuleViewModel).editingBlockingDate, UiCallback(20, receiver as DateCellHolder, set))
            }
            else -> {
                val s_ = u1 as RuleViewModel
                Action.map(s_.activeSim, DispatchLambda(s_, receiver as SelectionMode, set, 9))
            }
        }
    }

    /**
     * Fills the price-change screen; kind 15 works on PriceChangeHostFragment and other kinds on
     * PriceChangeFragment, with the same steps apart from the ClickHandler kind. A null info
     * changes nothing.
     */
    fun renderPriceChange(y0_: PriceChangeInfo?) {
        val t1 = kind
        val receiver = this.receiver
        val u1 = target
        when (t1) {
            15 -> {
                if (y0_ != null) {
                    val c1 = y0_.currentSubscriptionPrice
                    val d = y0_.newSubscriptionPrice
                    val b1 = y0_.renewDate
                    val a1 = y0_.networkState
                    // A load error dismisses any open snackbar and pops the back stack inclusively
                    // to a fixed destination, but the rendering below still runs with the same
                    // info.
                    if (a1 == LoadState.ERROR) {
                        val g_ = u1 as PriceChangeHostFragment
                        val l_ = g_.snackbar
                        l_?.dismiss()
                        g_.findNavController().popBackStack(2131362931, true)
                    }
                    val n_ = receiver as PriceChangeBinding
                    val b2 = n_.container
                    // The container shows only when loading is DONE, and the call-to-action card
                    // shows in every other state.
                    val x0_1 = a1 == LoadState.DONE
                    b2.setVisibility(if (x0_1) VISIBLE else GONE)
                    val c2 = n_.ctaCard.root
                    c2.setVisibility(if (x0_1) GONE else VISIBLE)
                    val f1 = n_.btnExplore
                    val e1 = n_.ctaCard.buyButton
                    val f2 = y0_.isLifeTime
                    if (!f2) {
                        f1.setText((u1 as PriceChangeHostFragment).getString(R.string.price_update))
                        try {
                            val string = e1.getContext().getString(R.string.ensure_a_smooth_transition_starting_on_s_with, b1, c1, d, d)
                            val string1 = SpannableString(string)
                            // Only the first occurrence of each price is made bold; e.g. a current
                            // price 4.99 found at index 30 gets a bold span from 30 to 34, and a
                            // price missing from the text stays plain.
                            val k2 = string1.indexOf(c1)
                            if (k2 >= 0) {
                                val i1 = c1.length + k2
                                string1.setSpan(StyleSpan(Typeface.BOLD), k2, i1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            val k21 = string1.indexOf(d)
                            if (k21 >= 0) {
                                val i1 = d.length + k21
                                string1.setSpan(StyleSpan(Typeface.BOLD), k21, i1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            e1.setText(string1)
                        } catch (e2: Exception) {
                            val a2 = ErrorLogger
                            a2.error("Error formatting price change info", arrayOf<Any>(), e2)
                            val string = e1.getContext().getString(R.string.ensure_a_smooth_transition_starting_on_s_with, b1, c1, d, d)
                            e1.setText(string)
                        }
                        e1.setGravity(GravityCompat.START)
                        AppUtils.setTextSize(e1, DeviceUtils.run { 20.dpToPx() })
                    } else {
                        val d_ = u1 as PriceChangeHostFragment
                        f1.setText(d_.getString(R.string.thanks))
                        e1.setText(d_.getString(R.string.you_ll_get_lifetime_access_to_blurs_snm_enjoy_s, ""))
                        e1.setGravity(17)
                        AppUtils.setTextSize(e1, DeviceUtils.run { 8.dpToPx() })
                    }
                    val g_ = u1 as PriceChangeHostFragment
                    val g = n_.offer
                    val a2 = g.root
                    val e2 = y0_.lifetimePackage
                    // The lifetime offer shows only when a lifetime package exists and the user is
                    // not already lifetime; a missing price puts a fixed error text on its button.
                    a2.setVisibility(if (e2 != null && !f2) VISIBLE else GONE)
                    val formatted = e2?.product?.price?.formatted
                    val s1 = formatted ?: "Server error, restart app"
                    g.buyButton.setText(s1)
                    a2.setOnClickListener(ClickHandler(14, g_, y0_))
                }
            }
            else -> {
                // Same sequence as kind 15, with PriceChangeFragment as the target and
                // ClickHandler kind 15 on the offer.
                if (y0_ != null) {
                    val c1 = y0_.currentSubscriptionPrice
                    val d = y0_.newSubscriptionPrice
                    val b1 = y0_.renewDate
                    val a1 = y0_.networkState
                    if (a1 == LoadState.ERROR) {
                        val fragment = u1 as PriceChangeFragment
                        val z0 = fragment.snackbar
                        z0?.dismiss()
                        fragment.findNavController().popBackStack(2131362931, true)
                    }
                    val n_ = receiver as PriceChangeBinding
                    val b2 = n_.container
                    val x0_1 = a1 == LoadState.DONE
                    b2.setVisibility(if (x0_1) VISIBLE else GONE)
                    val c2 = n_.ctaCard.root
                    c2.setVisibility(if (x0_1) GONE else VISIBLE)
                    val f1 = n_.btnExplore
                    val e1 = n_.ctaCard.buyButton
                    val f2 = y0_.isLifeTime
                    if (!f2) {
                        f1.setText((u1 as PriceChangeFragment).getString(R.string.price_update))
                        try {
                            val string = e1.getContext().getString(R.string.ensure_a_smooth_transition_starting_on_s_with, b1, c1, d, d)
                            val string1 = SpannableString(string)
                            val k2 = string1.indexOf(c1)
                            if (k2 >= 0) {
                                val i = c1.length + k2
                                string1.setSpan(StyleSpan(Typeface.BOLD), k2, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            val k21 = string1.indexOf(d)
                            if (k21 >= 0) {
                                val i = d.length + k21
                                string1.setSpan(StyleSpan(Typeface.BOLD), k21, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                            e1.setText(string1)
                        } catch (e2: Exception) {
                            ErrorLogger.error("Error formatting price change info", arrayOf<Any>(), e2)
                            val string = e1.getContext().getString(R.string.ensure_a_smooth_transition_starting_on_s_with, b1, c1, d, d)
                            e1.setText(string)
                        }
                        e1.setGravity(GravityCompat.START)
                        AppUtils.setTextSize(e1, DeviceUtils.run { 20.dpToPx() })
                    } else {
                        val d_ = u1 as PriceChangeFragment
                        f1.setText(d_.getString(R.string.thanks))
                        e1.setText(d_.getString(R.string.you_ll_get_lifetime_access_to_blurs_snm_enjoy_s, ""))
                        e1.setGravity(17)
                        AppUtils.setTextSize(e1, DeviceUtils.run { 8.dpToPx() })
                    }
                    val fragment = u1 as PriceChangeFragment
                    val g = n_.offer
                    val a2 = g.root
                    val e2 = y0_.lifetimePackage
                    a2.setVisibility(if (e2 != null && !f2) VISIBLE else GONE)
                    val formatted = e2?.product?.price?.formatted
                    val s1 = formatted ?: "Server error, restart app"
                    g.buyButton.setText(s1)
                    a2.setOnClickListener(ClickHandler(15, fragment, y0_))
                }
            }
        }
    }

    /**
     * Sets the MediatorLiveData target from an emission: kind 0 forwards only changed values, and
     * any other kind forwards the receiver function's result for every emission.
     */
    fun c(o1: Any?) {
        val t1 = kind
        val receiver = this.receiver
        val u1 = target
        when (t1) {
            0 -> {
                val w_ = u1 as Callback<Any?>
                val o2 = w_.value
                val t_ = receiver as Ref.BooleanRef
                // The boolean ref forces the first emission through even if it equals the current
                // value; after that a value passes only when it differs, e.g. current null and
                // incoming 5 sets 5, then a second 5 is dropped. setValue must run on the main
                // thread.
                if (t_.element || (o2 == null && o1 != null) || (o2 != null && o2 != o1)) {
                    t_.element = false
                    w_.setValue(o1)
                }
            }
            else -> {
                (u1 as Callback<Any?>).setValue((receiver as (Any?) -> Any?).invoke(o1))
            }
        }
    }

    /**
     * Completion handler: kind 3 moves a Deferred's outcome into a CallbackToFutureAdapter
     * completer, and any other kind cancels a CancellationSignal and a Job together.
     */
    fun onFailure(e1: Throwable?) {
        val t1 = kind
        val receiver = this.receiver
        val u1 = target
        when (t1) {
            3 -> {
                if (e1 != null) {
                    // Coroutine cancellation arrives as java.util.concurrent.CancellationException
                    // and becomes a cancelled future rather than a failed one.
                    if (e1 is CancellationException) {
                        val j_ = u1 as CallbackState<Any?>
                        j_.setCancelled()
                    } else {
                        val j_ = u1 as CallbackState<Any?>
                        j_.setException(e1)
                    }
                } else {
                    val j_ = u1 as CallbackState<Any?>
                    // A null cause means the Deferred finished normally, so getCompleted returns
                    // its result without waiting.
                    val o1 = (receiver as Deferred<*>).getCompleted()
                    j_.set(o1)
                }
            }
            else -> {
                // The signal may be null, in which case only the job is cancelled.
                val signal = u1 as CancellationSignal?
                signal?.cancel()
                (receiver as Job).cancel(null)
            }
        }
    }
}
