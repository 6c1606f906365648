/*
 * One two-argument callback serves several unrelated screens, and kind decides both how the
 * arguments are read and what target and extra must be. Kind 0 reacts to a list scroll by hiding
 * the keyboard and running an optional callback. Kinds 1 to 4 treat the first argument as a
 * selected index and route it through onSelected. Any other kind reads the second argument as an
 * activation flag and recolors a card's stroke. Because target and extra are cast on every call, a
 * mismatched object for a kind fails with ClassCastException only when invoked.
 */
package app.ui2

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.actions.AnalyticsLogger
import app.actions.LogMessage
import app.applist.AppForExport
import app.binding.AdvancedAppBlockingBinding
import com.notification.hush.databinding.BottomSheetFragmentRuleBlockingOptionsBinding as BlockingOptionsBinding
import app.blocking.ui.BlockingOptionsSheet
import app.blocking.ui.blockedCallsRow
import app.blocking.ui.NoOpRecyclerListener
import app.blocking.ui.RuleToggleHandler
import app.holidays.CountryHolidaysFragment
import app.hush.state.CountryListSuccess
import app.hush.state.RuleOption
import app.hush.state.RuleState
import app.hush.transfer.ImportExportFragment
import app.logging.ErrorLogger
import app.blocking.showSnackbar
import app.blocking.HushUtils
import telecom.addLifecycleScrollListener
import telecom.getColorFromAttr
import telecom.hideKeyboard
import com.notification.hush.R
import com.notification.hush.rules.RulesFragment
import com.notification.hush.start.create_rule_steps.activation.calendar_dates.CalendarDatesFragment
import com.notification.hush.start.create_rule_steps.applist.advanced.AdvancedAppBlockingFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Two-argument callback whose behaviour is chosen by [kind]: 0 handles a scroll state change,
 * 1 to 4 handle a selected index, anything else updates a card's stroke color.
 */
class SwitchedCallback(val kind: Int, val target: Any?, val extra: Any?) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Inside with, this is kind, so each comparison below tests the kind chosen at construction.
     */
    override fun invoke(a: Any?, b: Any?) = with(kind) {
        if (this == 0) {
            a as RecyclerView
            b as Int
            (target as RecyclerView).hideKeyboard()
            val onScrollStateChanged = extra as (() -> Unit)?
            onScrollStateChanged?.invoke()
        } else if (this in 1..4) {
            // Kinds 1 to 4 read the first argument as a selected index and ignore the second.
            onSelected((a as Int))
        } else {
            a as View
            val activated = b as Boolean
            // The flag picks one of two theme attributes, resolved to a color through the
            // fragment's context.
            val attr = if (activated) 2130968934 else 2130968948
            (target as AdvancedAppBlockingBinding).card.strokeColor = (extra as AdvancedAppBlockingFragment).requireContext().getColorFromAttr(attr)
        }
        Unit
    }

    fun onSelected(index: Int) {
        when (kind) {
            1 -> {
                // Index 0 maps to RULE_INACTIVE, 1 to INSTANTLY, and any other index, negative
                // ones included, to NEVER.
                val ruleOption = when (index) {
                    0 -> RuleOption.RULE_INACTIVE
                    1 -> RuleOption.INSTANTLY
                    else -> RuleOption.NEVER
                }
                (target as BlockingOptionsSheet).run {
                    val changes = saveRuleOption("show_hush_notification_for_blocked_calls", true, ruleOption)
                    // INSTANTLY falls to the else branch and gets the warning for all calls.
                    val message = when (ruleOption) {
                        RuleOption.NEVER -> R.string.advanced_app_blocking_setting_warning_calls_never
                        RuleOption.RULE_INACTIVE -> R.string.advanced_app_blocking_setting_warning_calls_active_only
                        else -> R.string.advanced_app_blocking_setting_warning_calls_all
                    }
                    val toggle = (extra as BlockingOptionsBinding).blockedCallsRow.toggle
                    HushUtils.showSnackbar(toggle, message, R.drawable.ic_phone_ring, animationMode = 1, length_enum = resources.getInteger(2131427401), lifecycleOwner = viewLifecycleOwner)
                    updateNotificationSummary(changes)
                }
            }
            2 -> (target as RulesFragment).run {
                // Index 0 sorts by ACTIVE; every other index sorts by SETUP_DATE, and the enum
                // name is what gets saved.
                val sortType = if (index == 0) RuleState.ACTIVE else RuleState.SETUP_DATE
                viewModel.sortTypeState.value = sortType
                val preferences = viewModel.preferences
                val key = preferences.sortTypeKey
                val value = sortType.name
                // Saving is launched in the preferences scope, so the in-memory state changes at
                // once while the write finishes later.
                preferences.scope.launch { preferences.save(key, value) }
                val rulesList = binding.ruleList
                // A list shorter than the index falls back to the default icon, for example index
                // 1 with a one-element list.
                val icon = (extra as List<Int>).getOrNull(index) ?: R.drawable.ic_sort_indicator
                val text = getString(if (index == 0) 2132017931 else 2132017932)
                val tint = if (index == 0) ContextCompat.getColor(requireContext(), 2131099788) else null
                snackbar = showSnackbar(rulesList, R.string.rules_sorted_toast_invisible_text, icon, text, 1, iconTint = tint, lifecycleOwner = viewLifecycleOwner)
                val rv = binding.ruleList
                addLifecycleScrollListener(rv, viewLifecycleOwner, RuleToggleHandler(this, 1), NoOpRecyclerListener)
                AnalyticsLogger.log(LogMessage("sorted rules on: ".plus(if (index == 0) "ACTIVE" else "SETUP_DATE")))
            }
            3 -> {
                val viewModel = (target as ImportExportFragment).viewModel
                // Unlike kinds 2 and 4, this index is not range-checked, so an out-of-range index
                // throws.
                val appPackageName = (extra as List<AppForExport>)[index].packageName
                viewModel.viewModelScope.launch(Dispatchers.IO) { app.hush.transfer.ImportExportJob(viewModel, appPackageName).runJob(this) }
            }
            else -> {
                // A null list, an out-of-range index or a null code all leave countryCode null.
                val countryCode = ((target as CountryListSuccess).countries?.getOrNull(index) as app.hush.state.CountryPlus?)?.countryCode
                // Blank codes take the error path too, so the holidays fragment is never shown
                // without a usable code.
                if (countryCode != null && !countryCode.isBlank()) {
                    val holidaysFragment = CountryHolidaysFragment()
                    holidaysFragment.arguments = bundleOf("countryCodeKey" to countryCode)
                    holidaysFragment.f0((extra as CalendarDatesFragment).childFragmentManager, "CountryHolidaysFragment")
                } else {
                    // The failure is logged with the target and index before a generic error
                    // snackbar is shown.
                    ErrorLogger.d(Throwable("Error getting countryCode for data=$target and index=$index"))
                    (extra as CalendarDatesFragment).run { showSnackbar(getString(R.string.generic_error_message)) }
                }
            }
        }
    }
}
