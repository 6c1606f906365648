/*
 * Routes clicks from many screens (support, licensing, permissions, rule editing, calendar and
 * weekly schedule pickers, tiles and lists) through one View.OnClickListener whose integer kind
 * picks a branch of a single when block. Each instance holds two untyped references, owner and
 * target, that the chosen branch casts to the fragment, view holder, adapter, binding or model it
 * needs. Most branches either pass target to a callback on owner or read view-model LiveData,
 * change it and write it back. Some branches start coroutines or system requests instead of acting
 * at once. The calendar branches share view-model state between taps: a first tap stores a range
 * start that a later tap completes.
 */
package app.clicks

import android.app.StatusBarManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.graphics.drawable.Icon
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.accounts.AccountViewHolder
import kotlinresults.AppUtils
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding as BlockingOptionsBinding
import app.binding.FragmentCalendarBinding
import app.binding.BottomSheetFragmentCustomerServiceBinding as FragmentProperties
import app.binding.FragmentRulesBinding
import app.binding.ObreFenBottomSheetBinding
import app.blocking.Analytics
import app.blocking.ContextLauncher
import app.blocking.Corner
import app.blocking.HushUtils
import app.blocking.Section
import app.blocking.ui.BlockingOptionsSheet
import app.blocking.ui.blockedCallsRow
import app.blocking.ui.menuAnchor
import app.blocking.ui.ShowRuleSheetCoroutine
import app.blocking.ui.TileAddCallback
import app.blocking.ui.TileInfoFragment
import app.blocking.ui3.SelectCallersAdapter
import com.kizitonwose.calendarview.model.CalendarDay as DayValue
import app.holidays.HolidayViewHolder
import app.hush.state.AccountItem
import app.hush.state.ContactSearchState
import app.hush.state.ContactUsItem
import app.hush.state.CustomerServiceTopic
import app.hush.state.DiscountInfo
import app.hush.state.HolidayPlus
import app.hush.state.HushLicenseOffer
import app.hush.state.HushNotification
import app.hush.state.RuleOption as HushNotificationOption
import app.hush.state.MoreItem
import app.hush.state.Permission
import app.hush.state.PriceChangeInfo
import app.hush.state.SettingsItem
import app.hush.state.YearlyUpsell
import app.license.ui.LicenseOffersAdapter
import app.license.ui.UpsellYearlyFragment
import telecom.ThemeUtils as LinkUtils
import logging.Logger
import app.more.menu.ItemViewHolder
import app.more.menu.LicenseViewHolder
import app.notifications.NotificationsAdapter
import app.permissions.PermissionViewHolder
import pricechange.LifetimeUpgradePurchase
import pricechange.PriceChangeHostFragment
import app.pricechange.PriceChangeUpgrade
import app.obrefen.ui.ObreFenBottomSheetFragment
import app.obrefen.ui.StartObreFen
import app.settings.SettingsViewHolder
import app.support2.CustomerServiceFragment
import app.support2.ServiceViewHolder
import app.ui.detail.DetailViewHolder
import app.ui2.SwitchedCallback
import app.weekly.schedule.WeeklyScheduleAdapter
import wifi.network.ui.NetworkItemViewHolder
import com.notification.hush.R
import com.notification.hush.global.NavigationActivity
import com.notification.hush.license.LicenseFragment
import com.notification.hush.models.Rule
import com.notification.hush.models.RuleBlockingDate
import com.notification.hush.permissions.PermissionsFragment
import com.notification.hush.price_change.PriceChangeFragment
import com.notification.hush.quick_tiles.RuleQuickSettingTileService
import com.notification.hush.rules.RulesFragment
import com.notification.hush.start.create_rule_steps.CreateRuleFragment
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import com.notification.hush.start.create_rule_steps.activation.select_wifi_network.SelectWifiNetworkFragment
import com.notification.hush.start.create_rule_steps.activation.weekly_schedule.WeeklyScheduleFragment
import com.revenuecat.purchases.CustomerInfo
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import z7.P_2
import com.notification.hush.start.isWifiSaving
import com.notification.hush.start.errorState

/** Shared click listener; [kind] selects which action runs for the captured [owner] and [target]. */
class ClickHandler(val kind: Int, val owner: Any?, val target: Any?) :
    View.OnClickListener {
    /**
     * Both casts in each branch are unchecked until they run, so whoever builds a ClickHandler
     * must pair kind with owner and target objects of the types that branch expects, or the click
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (this.kind) {
            // Forwards the click to the wrapped listener first, then reports option 1 to the
            // owner, so the owner sees the selection only after the wrapped handler has run.
            0 -> {
                val callback = this.owner as OptionClickTarget
                val listener = this.target as View.OnClickListener
                listener.onClick(view)
                callback.onOptionClicked(1)
            }
            1 -> {
                val fragment = this.owner as CustomerServiceFragment
                val binding = this.target as FragmentProperties
                Analytics.logEvent("paste_button_customer_service")
                val context = fragment.requireContext()
                // Reading the clipboard is wrapped in runCatching, so any exception becomes a
                // failed Result instead of crashing the click.
                val result = runCatching {
                    val clipboard = context.applicationContext.getSystemService(ClipboardManager::class.java)
                    val text = clipboard?.primaryClip?.getItemAt(0)?.text
                    // Calling toString on a null CharSequence gives the text "null", so the next
                    // check turns an empty clipboard or a null first item into a null result.
                    val pasted = text.toString()
                    if (pasted == "null" || pasted.isBlank()) null else pasted
                }
                // A failure is logged and then handled like an empty clipboard, since getOrNull
                // returns null for it.
                result.exceptionOrNull()?.let { Logger.instance.logThrowable(it) }
                val pasted = result.getOrNull()
                if (pasted != null && !pasted.isBlank()) {
                    binding.userText.setText(pasted)
                } else {
                    // When nothing can be pasted, the snackbar is kept on the fragment and bound
                    // to its view lifecycle owner, anchored to the activity's snackbar anchor.
                    fragment.snackbar = HushUtils.showSnackbar(
                        (fragment.requireActivity() as NavigationActivity).snackbarAnchor(),
                        2132017403,
                        2131231529,
                        lifecycleOwner = fragment.viewLifecycleOwner
                    )
                }
            }
            // Calls the holder's topic callback with the captured topic; the cast of onClick to a
            // function type is unchecked.
            2 -> {
                ((this.owner as ServiceViewHolder).onClick as (CustomerServiceTopic) -> Unit).invoke(this.target as CustomerServiceTopic)
            }
            3 -> {
                // Hands the captured offer to the adapter's selection callback.
                val adapter = this.owner as LicenseOffersAdapter
                (adapter.onOfferSelected as (HushLicenseOffer) -> Unit).invoke(this.target as HushLicenseOffer)
            }
            4 -> {
                val fragment = this.owner as LicenseFragment
                // The customer info may be null, and in that case no product id is found.
                val customerInfo = this.target as CustomerInfo?
                val productId = customerInfo?.activeSubscriptions?.firstOrNull()
                // With an active subscription, the store subscriptions page is opened with the
                // first active product id and the app package as query parameters, for example
                // sku=yearly for an active "yearly" id; otherwise the general subscriptions page
                // is opened.
                val url = if (productId != null) {
                    "https://play.google.com/store/account/subscriptions?sku=$productId&package=com.notification.hush"
                } else {
                    "https://play.google.com/store/account/subscriptions"
                }
                // openUrl returns a Result, and an error message is shown only when that Result
                // carries an exception.
                if (LinkUtils.openUrl(fragment.requireContext(), url).exceptionOrNull() != null) {
                    AppUtils.showMessage(fragment, R.string.error_subscription)
                }
            }
            5 -> {
                val upsell = this.owner as YearlyUpsell?
                val fragment = this.target as LicenseFragment
                Analytics.logEvent("upsell_yearly")
                // A missing upsell falls back to a save percentage of 0 for the info sheet.
                val savePercentage = upsell?.savePercentage ?: 0
                UpsellYearlyFragment.create(false, savePercentage).show(fragment.childFragmentManager, "UpSellInfoFragment")
            }
            6 -> {
                val fragment = this.owner as LicenseFragment
                val discountInfo = this.target as DiscountInfo
                Analytics.logEvent("purchase_discount_license")
                // Starts the purchase of the discount package, passing null and false for the
                // other two parameters.
                fragment.makePurchase(discountInfo.discountPackage, null, false)
            }
            7 -> {
                val holder = this.owner as AccountViewHolder
                val accountItem = this.target as AccountItem
                // A click on the item at adapter position 0 is ignored, and any other position
                // reports the account name.
                if (holder.bindingAdapterPosition != 0) {
                    holder.itemClickListener.invoke(accountItem.name)
                }
            }
            // Passes the captured contact item to the holder's click listener.
            8 -> {
                (this.owner as LicenseViewHolder).clickListener.invoke(this.target as ContactUsItem)
            }
            // Passes the captured more-menu item to the holder's click listener.
            9 -> {
                (this.owner as ItemViewHolder).clickListener.invoke(this.target as MoreItem)
            }
            10 -> {
                (this.owner as NotificationsAdapter).onItemClick.invoke(this.target as HushNotification)
            }
            // The listener is nullable, so the click does nothing when no listener is set.
            11 -> {
                val holder = this.owner as DetailViewHolder
                val notification = this.target as HushNotification
                holder.listener?.invoke(notification)
            }
            12 -> {
                val permission = this.owner as Permission
                val holder = this.target as PermissionViewHolder
                // A permission that is already granted ignores clicks, and only ungranted ones
                // reach the listener.
                if (!permission.granted) {
                    holder.clickListener.invoke(permission)
                }
            }
            13 -> {
                // The owner here is a boxed Boolean captured when the listener was built, so later
                // changes to the original flag are not seen.
                val completed = this.owner as Boolean
                val fragment = this.target as PermissionsFragment
                if (completed) {
                    val context = fragment.requireContext()
                    // Launches the ContextLauncher block in GlobalScope on P_2.c, so it is not
                    // tied to the fragment's lifecycle and keeps running after navigation.
                    GlobalScope.launch(P_2.c, block = ContextLauncher(context, null, null) as suspend CoroutineScope.() -> Unit)
                    // The current back-stack destination picks the next screen: none leads to the
                    // calendar-dates slider, the calendar-dates slider leads to name-and-callers,
                    // and any other destination pops back.
                    val destId = fragment.findNavController().currentBackStackEntry?.destination?.id

                    if (destId == null) {
                        HushUtils.navigateToWithDefaults(fragment, R.id.timeSliderCalendarDatesFragment, true)
                    } else if (destId == R.id.timeSliderCalendarDatesFragment) {
                        HushUtils.navigateToWithDefaults(fragment, R.id.nameAndCallersFragment, true)
                    } else {
                        fragment.findNavController().popBackStack()
                    }
                }
            }
            14 -> {
                // Both lifetime upsell branches log the same event and do nothing more when the
                // price info has no lifetime package.
                val fragment = this.owner as PriceChangeHostFragment
                val priceInfo = this.target as PriceChangeInfo
                Analytics.logEvent("upsell_lifetime_price_change")
                priceInfo.lifetimePackage?.let {
                    // The purchase runs inside a coroutine launched for the fragment, with the
                    // package captured in the LifetimeUpgradePurchase call.
                    AppUtils.launchInFragment(fragment) { LifetimeUpgradePurchase(fragment, it)() }
                }
            }
            15 -> {
                val fragment = this.owner as PriceChangeFragment
                val priceInfo = this.target as PriceChangeInfo
                Analytics.logEvent("upsell_lifetime_price_change")
                // Same flow as kind 14, but for the standalone price change fragment, which passes
                // a PriceChangeUpgrade block built with null as its last argument.
                priceInfo.lifetimePackage?.let {
                    AppUtils.launchInFragment(fragment, PriceChangeUpgrade(fragment, it, null))
                }
            }
            16 -> {
                val sheet = this.owner as BlockingOptionsSheet
                val binding = this.target as BlockingOptionsBinding
                // Label order sets the menu indices: 0 is inactive, 1 is instantly and 2 is
                // silent.
                val labels = listOf(
                    R.string.blocking_mode_notification_inactive,
                    R.string.blocking_mode_notification_instantly,
                    R.string.blocking_mode_notification_silent
                ).map {
                    val label = sheet.getString(it)
                    // Upper-cases the first letter and lower-cases the rest
                    if (label.length < 2) {
                        label.uppercase(Locale.ENGLISH)
                    } else {
                        label[0].toString().uppercase(Locale.ENGLISH) +
                            label.substring(1, label.length).lowercase(Locale.ENGLISH)
                    }
                }
                // The rule being edited comes from the activity-scoped RuleViewModel, so the sheet
                // reads the same rule as the other rule-creation screens.
                val rule = androidx.lifecycle.ViewModelProvider(sheet.requireActivity())[com.notification.hush.start.RuleViewModel::class.java].editingRule
                // When there is no rule, or its blocking options lack the key, the option counts
                // as RULE_INACTIVE, which selects index 0.
                val optionValue = rule?.blockingOptions
                    ?.getOrDefault("show_hush_notification_for_blocked_calls", HushNotificationOption.RULE_INACTIVE.ruleOption)
                    ?: HushNotificationOption.RULE_INACTIVE.ruleOption
                // Maps the stored option back onto the label order: NEVER gives 2 (silent),
                // INSTANTLY gives 1, and anything else gives 0.
                val selectedIndex = if (optionValue == HushNotificationOption.NEVER.ruleOption) {
                    2
                } else if (optionValue == HushNotificationOption.INSTANTLY.ruleOption) {
                    1
                } else {
                    0
                }
                // The menu opens at the right-bottom corner of the blocked-calls row anchor, and
                // SwitchedCallback kind 1 gets the same sheet and binding to handle the chosen
                // item.
                HushUtils.showFilterMenu(
                    sheet.requireContext(),
                    sheet.viewLifecycleOwner,
                    labels,
                    anchorView = binding.blockedCallsRow.menuAnchor,
                    headerType = Section.BLOCKED_CALLS_MODE,
                    anchorDirection = Corner.RIGHT_BOTTOM,
                    currentSelection = selectedIndex,
                    itemCallback = SwitchedCallback(1, sheet, binding)
                )
            }
            17 -> {
                val fragment = this.owner as RulesFragment
                val binding = this.target as FragmentRulesBinding
                // These two drawables are passed to the coroutine that shows the rule sheet.
                val bottomSheets = listOf(
                    R.drawable.rule_actions_bottom_sheet,
                    R.drawable.rules_fab_menu_bottom_sheet
                )
                // Launched in the view lifecycle scope, so the sheet coroutine is cancelled when
                // the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    block = ShowRuleSheetCoroutine(fragment, binding, bottomSheets, null)
                )
            }
            18 -> {
                val sheet = this.owner as TileInfoFragment
                val rule = this.target as Rule
                // The system tile request is made only when Analytics.canRequestAddTile allows it;
                // otherwise a snackbar explains that the tile cannot be added.
                if (Analytics.canRequestAddTile()) {
                    val context = sheet.requireContext()
                    // The tile service component and its icon are built for the request, and the
                    // rule name becomes the tile label.
                    val componentName = ComponentName(context, RuleQuickSettingTileService::class.java)
                    val icon = Icon.createWithResource(sheet.requireContext(), R.drawable.ic_hush_tile_icon)
                    val statusBarManager = sheet.requireContext().applicationContext
                        .getSystemService(StatusBarManager::class.java)
                    // When the StatusBarManager lookup returns null, no request is made; the
                    // result is delivered to TileAddCallback on the main executor.
                    statusBarManager?.requestAddTileService(
                        componentName,
                        rule.name,
                        icon,
                        ContextCompat.getMainExecutor(sheet.requireContext()),
                        TileAddCallback(sheet)
                    )
                } else {
                    // The snackbar is anchored to the sheet's first button and uses the view
                    // lifecycle owner.
                    val button = sheet.binding.firstButton
                    HushUtils.showSnackbar(
                        button,
                        R.string.tile_service_not_available,
                        R.drawable.ic_alert_black_24dp,
                        length_enum = -2,
                        lifecycleOwner = sheet.viewLifecycleOwner
                    )
                }
            }
            19 -> {
                val fragment = this.owner as ObreFenBottomSheetFragment
                val binding = this.target as ObreFenBottomSheetBinding
                // The view model is looked up from the parent fragment, so this bottom sheet and
                // its parent share one ObreFenViewModel.
                val viewModel = androidx.lifecycle.ViewModelProvider(fragment.requireParentFragment())[app.obrefen.ui.ObreFenViewModel::class.java]
                // The slider's float value is cut to an Int by toInt, so 12.7 becomes 12.
                val value = binding.slider.value.toInt()
                // StartObreFen runs in viewModelScope, so it outlives the bottom sheet's view but
                // ends when that view model is cleared.
                viewModel.viewModelScope.launch(block = StartObreFen(value, viewModel, null))
            }
            20 -> {
                val holder = this.owner as SettingsViewHolder
                val item = this.target as SettingsItem
                // Passes the captured settings item to the holder's click listener.
                holder.itemClickListener.invoke(item)
            }
            21 -> {
                val pageIndex = this.owner as Ref.IntRef
                val fragment = this.target as CreateRuleFragment
                // The captured IntRef is read when the click happens, so it sees later writes;
                // pager positions 1 to 3 step back one page, and position 0 or anything above 3
                // stays put.
                if (pageIndex.element in 1..3) {
                    val pager = fragment.binding.viewPager
                    pager.setCurrentItem(pager.currentItem - 1)
                }
            }
            22 -> {
                val fragment = this.owner as CalendarDatesFragment
                val binding = this.target as FragmentCalendarBinding
                val values = binding.timePicker.slider.values
                // timesFromSliderValues returns null when the slider values cannot be turned into
                // a start and end time, and that case is only logged.
                val newValues = CalendarDatesFragment.timesFromSliderValues(values)
                if (newValues != null) {
                    val viewModel = fragment.viewModel
                    val startTime = newValues.first
                    var endTime = newValues.second
                    // The date being edited is read from errorState, and without one no rule is
                    // changed, though the slider is still hidden.
                    val selectedDate = viewModel.errorState.value
                    if (selectedDate != null) {
                        val selection = viewModel.selectedWifi
                        val currentRules = selection.value?.toMutableList()
                        if (currentRules != null) {
                            // Only an entry whose date matches the edited date is replaced; a
                            // missing match is logged, and the set is left as it was.
                            val index = currentRules.indexOfFirst { it.date == selectedDate }
                            if (index == -1) {
                                Logger.instance.logError(
                                    "index of calendar not found for time picker",
                                    emptyArray(),
                                    Throwable("setTimeForCalendarDate()")
                                )
                            } else {
                                // An end time of midnight means the end of that day, so a 09:00 to
                                // 00:00 selection is stored as 09:00 to LocalTime.MAX.
                                if (endTime == LocalTime.MIN) {
                                    endTime = LocalTime.MAX
                                }
                                currentRules[index] = RuleBlockingDate(selectedDate, startTime, endTime)
                                // The list copy is written back as a new set, which notifies
                                // observers of selectedWifi.
                                selection.value = currentRules.toMutableSet()
                            }
                        }
                    }
                    // The time slider is hidden in both paths, whether or not a date was updated.
                    fragment.hideTimeSlider()
                } else {
                    Logger.instance.logError(
                        "time slider values null unexpectedly",
                        emptyArray(),
                        Throwable("TimePickerCalendarDatesFragment")
                    )
                    fragment.hideTimeSlider()
                }
            }
            23 -> {
                val fragment = this.owner as CalendarDatesFragment
                val value = this.target as DayValue
                // isWifiSaving here means range mode: one tap sets the range start and the next
                // tap ends the range. With the flag off, each tap toggles a single date.
                val isSavingDateRange = fragment.viewModel.isWifiSaving.value == true
                val newDate = value.date
                if (isSavingDateRange) {
                    // The first tap in range mode stores the start date as a whole-day block from
                    // LocalTime.MIN to LocalTime.MAX.
                    if (fragment.viewModel.wifiRule.value == null) {
                        val viewModel1 = fragment.viewModel
                        viewModel1.wifiRule.value = RuleBlockingDate(newDate, LocalTime.MIN, LocalTime.MAX)
                    } else {
                        val startDate = fragment.viewModel.wifiRule.value!!.date
                        // The day count is measured from the stored start, so a start on the 3rd
                        // and a tap on the 5th gives 2, and the loop then adds the 3rd, 4th and
                        // 5th.
                        val totalDays = ChronoUnit.DAYS.between(startDate, newDate)
                        val viewModel1 = fragment.viewModel
                        val dateSet = LinkedHashSet<LocalDate>()
                        // When the tapped date is before the start, totalDays is negative, the
                        // range 0..totalDays is empty, and no date is added.
                        for (day in 0L..totalDays) {
                            // If the range start has been cleared in the meantime, the day is
                            // skipped.
                            val dt = viewModel1.wifiRule.value?.date?.plusDays(day) ?: continue
                            dateSet.add(dt)
                        }
                        val rulesList = dateSet.map { RuleBlockingDate(it, LocalTime.MIN, LocalTime.MAX) }
                        val wifiStateSet = viewModel1.selectedWifi.value
                        var resultSet: MutableSet<RuleBlockingDate>? = null
                        if (wifiStateSet != null) {
                            (wifiStateSet as MutableSet<RuleBlockingDate>).addAll(rulesList)
                            // Sorting and then calling toMutableSet keeps date order, because the
                            // resulting LinkedHashSet preserves insertion order.
                            resultSet = wifiStateSet.sortedBy { it.date }.toMutableSet()
                        }
                        // When there was no selected set, the LiveData is set to null.
                        viewModel1.selectedWifi.value = resultSet
                        // Range mode is switched off and the start is cleared, so the next tap
                        // begins a new range.
                        fragment.viewModel.isWifiSaving.value = false
                        fragment.viewModel.wifiRule.value = null
                    }
                } else {
                    val viewModel1 = fragment.viewModel
                    // A tapped date becomes a whole-day block from LocalTime.MIN to LocalTime.MAX.
                    val dateRangeBlock = RuleBlockingDate(newDate, LocalTime.MIN, LocalTime.MAX)
                    val selection = viewModel1.selectedWifi
                    val viewModelSelectedWifi = selection.value
                    var updatedSet: MutableSet<RuleBlockingDate>? = null
                    if (viewModelSelectedWifi != null) {
                        val dates = viewModelSelectedWifi as MutableSet<RuleBlockingDate>
                        // A date that is already selected is toggled off, otherwise it is added
                        if (dates.any { it.date == dateRangeBlock.date }) {
                            dates.removeAll { it.date == dateRangeBlock.date }
                        } else {
                            dates.add(dateRangeBlock)
                        }
                        // Removal matches on date alone, so any block on that date goes, whatever
                        // its times; the result is re-sorted by date into an insertion-ordered
                        // set.
                        updatedSet = dates.sortedBy { it.date }.toMutableSet()
                    }
                    // Writing the set back notifies observers, and a missing set stays null.
                    selection.value = updatedSet
                }
            }
            24 -> {
                val holder = this.owner as HolidayViewHolder
                val holiday = this.target as HolidayPlus
                val isChecked = holiday.isSelected
                // Passes the holiday together with its current selection state, so the callback
                // receives the state before any change.
                holder.onClick.invoke(holiday, isChecked)
            }
            25 -> {
                val holder = this.owner as NetworkItemViewHolder
                val networkName = this.target as String
                // Stores the tapped network name in the holder's rule view model, and observers of
                // selectedWifiName pick it up.
                holder.ruleViewModel.selectedWifiName.value = networkName
            }
            26 -> {
                val listener = this.owner as (() -> Unit)?
                val fragment = this.target as SelectWifiNetworkFragment
                // The optional listener runs first, then the card is hidden and the controls are
                // disabled.
                listener?.invoke()
                fragment.showCard(false)
                fragment.setControlsEnabled(false)
            }
            27 -> {
                val adapter = this.owner as WeeklyScheduleAdapter
                val dayOfWeek = this.target as DayOfWeek
                val viewModel = adapter.viewModel
                val daysLive = viewModel.weekDays
                val workingList = daysLive.value
                if (workingList != null) {
                    // Only a day already in the list can change, and a missing weekday leaves the
                    // list as it was.
                    val daySelected = workingList.firstOrNull { it.ruleDay.dayOfWeek == dayOfWeek }
                    if (daySelected != null) {
                        val current = workingList.firstOrNull { it.ruleDay.dayOfWeek == dayOfWeek }
                        // Flips the day's selection: a selected day becomes unselected and an
                        // unselected one becomes selected.
                        daySelected.selected = !(current != null && current.selected)
                    }
                }
                // The same list instance is assigned again so LiveData notifies its observers of
                // the in-place change, and this also runs when the list is null.
                daysLive.value = workingList
            }
            28 -> {
                val listener = this.owner as (() -> Unit)?
                val fragment = this.target as WeeklyScheduleFragment
                // The optional listener runs before the loading state is cleared and the banner is
                // updated with false.
                listener?.invoke()
                fragment.setLoadingState(false)
                WeeklyScheduleFragment.updateBanner(fragment, false)
            }
            else -> {
                (this.owner as SelectCallersAdapter).listener.invoke(this.target as ContactSearchState)
            }
        }
    }
}
