package observers

import app.binding.CountryPickerBinding
import app.blocking.ui2.AppRuleViewHolder
import app.hush.state.AppWithUserPlus
import app.hush.state.SimSelection
import app.hush.state.StepTwoApp
import com.notification.hush.R

/**
 * Observer for an app row of the rule editor. Kind 4 is the default SMS app's row on a dual-SIM
 * phone: its info card names the SIMs whose messages the rule blocks.
 */
class AppRuleObserver(
    private val app: AppWithUserPlus,
    private val step: StepTwoApp,
    private val holder: AppRuleViewHolder,
    private val binding: CountryPickerBinding,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val textRes = when (value as SimSelection?) {
            SimSelection.SIM1 -> R.string.sms_blocking_sim1
            SimSelection.SIM2 -> R.string.sms_blocking_sim2
            else -> R.string.sms_blocking_both_sims
        }
        AppRuleViewHolder.applyStyle(binding, 2130968925, 2130968948, 2130968925, 2131231510, textRes, 2130968925, 1.0f)
        return Unit
    }
}
