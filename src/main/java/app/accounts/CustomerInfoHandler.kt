/*
 * Dispatches on kind to one of four two-argument callbacks, and what target, extra and holder hold
 * depends wholly on kind, so a mismatched kind fails with ClassCastException. Kinds 0 and 1 cast
 * their arguments to CustomerInfo and Boolean and go through the typed invoke. Kind 0 maps the
 * info to a license and launches, in the AccountViewModel's scope, either RestoreAccountJob for a
 * PaidLicense or ErrorRecoveryTask otherwise, while kind 1 registers the license, starts
 * AttributesSetupTask and resumes a waiting continuation. Kind 2 restyles the SMS sheet on a focus
 * change. Any other kind applies a sort filter to AppListFragment, shows a snackbar and logs it.
 */
package app.accounts

import app.actions.AnalyticsLogger
import app.actions.LogMessage
import com.notification.hush.databinding.BottomSheetFragmentSendSmsBinding as SendSmsBinding
import app.blocking.AttributesSetupTask
import app.blocking.DeviceUtils
import app.blocking.HushUtils
import app.blocking.resumeIfActive
import app.blocking.ui.SendSmsSheetFragment as SendSmsFragment
import app.blocking.ui2.AppListFragment
import app.di.LicenseStore
import app.flow.SettingsStore
import app.hush.state.PaidLicense
import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputEditText
import com.revenuecat.purchases.CustomerInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import telecom.ThemeUtils

class CustomerInfoHandler(
    private val target: Any?,
    private val extra: Any?,
    private val holder: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    /**
     * Only kind 0 takes the account-restore path; every other kind, including a direct call, takes
     * the license-registration path.
     */
    operator fun invoke(info: CustomerInfo, flag: Boolean) {
        when (kind) {
            0 -> {
                val license = HushUtils.mapToHushLicense(info, null)

                val t = target as AccountViewModel

                if (license is PaidLicense)
                    t.viewModelScope.launch {
                        RestoreAccountJob(t, extra as String, license).run()
                    }
                else
                    t.viewModelScope.launch {
                        ErrorRecoveryTask(t, extra as String, holder as String)(this)
                    }
            }

            else -> {
                // Unlike the restore path, this mapping gets target as the SettingsStore, which
                // may be null.
                val license = HushUtils.mapToHushLicense(info, target as SettingsStore?)

                val context = holder as Context

                // The license is registered before the continuation is resumed, so code after the
                // suspension point runs with it already stored.
                LicenseStore.registerLicense(license)

                // GlobalScope is not tied to any screen, and this job is not awaited before
                // resuming.
                GlobalScope.launch {
                    AttributesSetupTask(context).run()
                }

                DeviceUtils.resumeIfActive(license, extra as CancellableContinuation<Unit>)

            }
        }
    }
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            // A null p2 fails the Boolean cast here.
            0, 1 -> invoke(p1 as CustomerInfo, p2 as Boolean)
            2 -> {
                val focused = p2 as Boolean

                val context = (target as TextInputEditText).context

                val edgeColor = ThemeUtils.resolveColor(
                    context,
                    if (focused) 2130968934 else 2130969074
                )

                // The stroke is 3 dp while focused and 2 dp otherwise.
                val strokeWidthPx = with(DeviceUtils) { (if (focused) 3 else 2).dpToPx() }

                val binding = extra as SendSmsBinding

                binding.card.apply {
                    strokeColor = edgeColor
                    strokeWidth = strokeWidthPx
                }

                val fragment = holder as SendSmsFragment

                fragment.busy.value = focused

                // When focused, the counter color comes from a theme attribute; otherwise it comes
                // from a fixed color resource.
                val limitColor = if (focused)
                    ThemeUtils.resolveColor(fragment.requireContext(), 2130968925)
                else
                    ContextCompat.getColor(fragment.requireContext(), 2131100501)

                binding.messageLayout.setCounterTextColor(ColorStateList.valueOf(limitColor))
            }
            else -> {
                val position = p1 as Int
                val fragment = target as AppListFragment

                val filter = fragment.filterForIndex(position)

                fragment.viewModel.setAppRulesSortOrder(filter)

                // adapterFactory may be null, in which case nothing is dismissed.
                fragment.adapterFactory?.dismiss()

                val root = fragment.binding.snackbarHost

                val labels = extra as List<Int>

                // positions without an icon fall back to a default drawable
                val resId =
                    if (position in labels.indices)
                        labels[position].toInt()
                    else 2131231047

                // A missing label becomes an empty string rather than failing.
                val label = (holder as List<String>).getOrNull(position) ?: ""

                val color = ThemeUtils.resolveAttr(fragment.requireContext(), 2130968943)

                fragment.snackbar = HushUtils.showSnackbar(
                    anchorView = root,
                    id = 2132017516,
                    iconRes = resId,
                    optStringMsg = label,
                    animationMode = 1,
                    iconTint = color,
                    lifecycleOwner = fragment.viewLifecycleOwner
                )

                AnalyticsLogger.logEvent(LogMessage("filtered apps: ${filter.name}"))
            }
        }
    }
}
