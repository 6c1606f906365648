package app.activation.ui

import android.view.View
import app.blocking.HushUtils
import app.hush.state.RuleType
import com.notification.hush.R

/**
 * Clicks of the rule type screen. kind 0 to 2 pick the rule type (time, date, Wi-Fi); 3 opens the
 * date picker, 4 the weekly schedule and 5 the Wi-Fi network list.
 */
internal class ActivationClickListener(
    private val fragment: ActivationFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.viewModel.ruleType.value = RuleType.TIME_BASED
            1 -> fragment.viewModel.ruleType.value = RuleType.DATE_BASED
            2 -> fragment.viewModel.ruleType.value = RuleType.WIFI_NETWORK
            3 -> HushUtils.navigateToWithDefaults(fragment, R.id.calendarDatesFragment)
            4 -> HushUtils.navigateToWithDefaults(fragment, R.id.weeklyScheduleFragment)
            else -> HushUtils.navigateToWithDefaults(fragment, R.id.selectWifiNetworkFragment)
        }
    }
}
